/*
 * Shows one coupon order fetched by id and lets the user cancel it. loadOrder hides the status
 * image and cancel button, reads the order id from the "name1" extra and requests the order behind
 * a progress dialog. notifyUpdateView receives the answer, stores it in order and calls bindOrder,
 * which fills the texts, picks label, time, icon and visibility by order state, and wires the QR
 * and cancel clicks. Confirming a cancel calls cancelOrder, and a later answer carrying a
 * GetVerificeCode with retcode "1" fetches the order again so the screen is redrawn.
 */
package com.teldatro.app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldatro.app.AbsView;
import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.presenter.ViewPresenter;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.bean.GetVerificeCode;
import com.lorvavio.common.webapi.bean.OrderBean;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

/**
 * 卡券订单详情
 */
@EActivity(R.layout.freeorder_detail)
public class FreeOrder_Detail extends AbsView<ViewPresenter> implements ApiListener {

    @ViewById
    ImageView statusImage;

    @ViewById
    TextView timeLabel, serviceNameText, originalPriceText, priceText, timeText, facilitatorText, orderIdText, validateCodeText;

    @ViewById
    Button cancelButton;

    @ViewById
    RelativeLayout qrCodeLayout;

    /**
     * Kept after loadOrder so the reload that follows a successful cancel can request the same
     * order.
     */
    private String orderId;

    /**
     * Null until the first successful load; the click listeners set in bindOrder read this field
     * when clicked, so they use the most recently loaded order.
     */
    OrderBean order;

    int cancelReasonIndex;

    String cancelReason;

    @AfterViews
    void loadOrder() {
        // Both stay hidden until bindOrder shows them, so a failed load never leaves a cancel
        // button under an empty screen.
        statusImage.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        orderId = this.getIntent().getStringExtra("name1");
        showProgressDialog(getString(R.string.common_receive_data));
        // This activity is passed as the listener; the answer comes back through notifyUpdateView,
        // which removes the dialog opened just above.
        App.getApi().GetOrderListByOrderID(this, orderId);
    }

    @Click
    void onBackClicked() {
        finish();
    }

    /**
     * result[0] is an error message, empty on success, and result[1] carries the payload. The
     * dialog is dismissed before anything can throw; any exception, including one from bindOrder,
     * is printed and reported to the user with a toast, though the views may stay partly bound.
     */
    @Override
    @UiThread
    public void notifyUpdateView(int id, Object... result) {
        removeProgressDialog();
        String msg = null;
        try {
            msg = (String) result[0];
            switch (id) {
                // The 150002 branch expects an OrderBean in result[1]; a null result[0] throws on
                // length() and ends in the toast below.
                case 150002:
                    if (msg.length() == 0) {
                        order = (OrderBean) result[1];
                        bindOrder();
                    } else {
                        showToast(msg);
                    }
                    break;
                case 150201:
                    if (msg.length() == 0) {
                        GetVerificeCode getVerificeCode = (GetVerificeCode) result[1];
                        showToast(getVerificeCode.getMessage());
                        // The server message is toasted first in every case; only retcode "1"
                        // reopens the dialog and reloads the order.
                        if (getVerificeCode.getRetcode().equals("1")) {
                            showProgressDialog(getString(R.string.common_receive_data));
                            App.getApi().GetOrderListByOrderID(this, orderId);
                        }
                    } else {
                        showToast(msg);
                    }
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据加载失败");
        }

    }

    private void bindOrder() {
        statusImage.setVisibility(View.VISIBLE);
        // Made visible before the state switch, so a state matching no case keeps the cancel
        // button shown.
        cancelButton.setVisibility(View.VISIBLE);
        serviceNameText.setText(order.getServiceName());
        priceText.setText(order.getTotalMoney());
        // Keeps the digits before the first '.', so a price1 of "128.00" becomes "128元"; a value
        // without '.' makes indexOf return -1 and substring throw.
        SpannableString spannableString = new SpannableString(order.getPrice1().substring(0, order.getPrice1().indexOf(".")) + "元");
        // The strike-through spans the whole text, the 元 suffix included.
        spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        originalPriceText.setText(spannableString);
        facilitatorText.setText(order.getFacilitators());
        orderIdText.setText(order.getOrderID());
        validateCodeText.setText(order.getValidateCode());
        // States 1 and 2 show the reservation time and keep cancel and QR visible; 3 shows
        // completion time, 4 and 5 cancel time, 6 reservation time with the expired icon, and all
        // of 3 to 6 hide cancel and QR; 7 and 8 show a validity range with cancel and QR hidden.
        switch (order.getOrderState()) {
            case 1:
                timeLabel.setText("预约时间：");
                // Dropping the last three characters turns a time ending in "HH:mm:ss" into one
                // ending in "HH:mm".
                timeText.setText(order.getReserveTime().substring(0, order.getReserveTime().length() - 3));
                cancelButton.setVisibility(View.VISIBLE);
                qrCodeLayout.setVisibility(View.VISIBLE);
                statusImage.setBackgroundResource(R.drawable.angle_confirm);
                break;
            case 2:
                timeLabel.setText("预约时间：");
                timeText.setText(order.getReserveTime().substring(0, order.getReserveTime().length() - 3));
                cancelButton.setVisibility(View.VISIBLE);
                qrCodeLayout.setVisibility(View.VISIBLE);
                statusImage.setBackgroundResource(R.drawable.angle_service);
                break;
            case 3:
                timeLabel.setText("完成时间：");
                timeText.setText(order.getEndTime().substring(0, order.getEndTime().length() - 3));
                cancelButton.setVisibility(View.GONE);
                qrCodeLayout.setVisibility(View.GONE);
                statusImage.setBackgroundResource(R.drawable.angle_complete);
                break;
            case 4:
                timeLabel.setText("取消时间：");
                timeText.setText(order.getEndTime().substring(0, order.getEndTime().length() - 3));
                cancelButton.setVisibility(View.GONE);
                qrCodeLayout.setVisibility(View.GONE);
                statusImage.setBackgroundResource(R.drawable.angle_cancel);
                break;
            case 5:
                timeLabel.setText("取消时间：");
                timeText.setText(order.getEndTime().substring(0, order.getEndTime().length() - 3));
                cancelButton.setVisibility(View.GONE);
                qrCodeLayout.setVisibility(View.GONE);
                statusImage.setBackgroundResource(R.drawable.angle_cancel);
                break;
            case 6:
                timeLabel.setText("预约时间：");
                timeText.setText(order.getReserveTime().substring(0, order.getReserveTime().length() - 3));
                cancelButton.setVisibility(View.GONE);
                qrCodeLayout.setVisibility(View.GONE);
                statusImage.setBackgroundResource(R.drawable.angle_expired);
                break;
            case 7:
                timeLabel.setText("有效期：");
                // Takes the part before the first space of each timestamp, so "yyyy-MM-dd
                // HH:mm:ss" values give a "yyyy-MM-dd~yyyy-MM-dd" range; a value with no space
                // makes substring throw.
                timeText.setText(order.getCreatetime().substring(0, order.getCreatetime().indexOf(" "))
                        + "~" + order.getEndTime().substring(0, order.getEndTime().indexOf(" ")));
                cancelButton.setVisibility(View.GONE);
                qrCodeLayout.setVisibility(View.GONE);
                statusImage.setBackgroundResource(R.drawable.angle_effective_yes);
                break;
            case 8:
                timeLabel.setText("有效期：");
                timeText.setText(order.getCreatetime().substring(0, order.getCreatetime().indexOf(" "))
                        + "~" + order.getEndTime().substring(0, order.getEndTime().indexOf(" ")));
                cancelButton.setVisibility(View.GONE);
                qrCodeLayout.setVisibility(View.GONE);
                statusImage.setBackgroundResource(R.drawable.angle_expired);
                break;
            default:
        }

        // For type 4 the time row shows only in state 3 and is hidden otherwise whatever
        // getIsCoupon returns; every other type shows it.
        if (order.getType() == 4) {
            if (order.getOrderState() == 3) {
                timeLabel.setVisibility(View.VISIBLE);
                timeText.setVisibility(View.VISIBLE);
            }
            else {
                if (order.getIsCoupon() == 1) {
                    timeLabel.setVisibility(View.GONE);
                    timeText.setVisibility(View.GONE);
                } else {
                    timeLabel.setVisibility(View.GONE);
                    timeText.setVisibility(View.GONE);
                }
            }
        }
        else {
            timeLabel.setVisibility(View.VISIBLE);
            timeText.setVisibility(View.VISIBLE);
        }

        // Set on each bind, replacing the earlier listener; the QR screen receives the code, the
        // service name and the date parts of the create and end times as extras name1 to name4.
        qrCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent qrcodeIntent = new Intent(FreeOrder_Detail.this, QRCodeActivity.class);
                qrcodeIntent.putExtra("name1", order.getQRCode());
                qrcodeIntent.putExtra("name2", order.getServiceName());
                qrcodeIntent.putExtra("name3", order.getCreatetime().substring(0, order.getCreatetime().indexOf(" ")));
                qrcodeIntent.putExtra("name4", order.getEndTime().substring(0, order.getEndTime().indexOf(" ")));
                startActivity(qrcodeIntent);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The negative button only closes the dialog; the positive one cancels with the
                // fixed reason "不想要了".
                new AlertDialog.Builder(FreeOrder_Detail.this).setTitle(R.string.common_alart_title).setMessage(R.string.order_ensure_cancel)
                        .setNegativeButton(R.string.common_no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        })
                        .setPositiveButton(R.string.common_yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                cancelOrder(order.getOrderID(),"不想要了");
                            }
                        }).create().show();
            }
        });
    }


    /**
     * Opens the progress dialog that notifyUpdateView removes when the answer arrives; being
     * final, subclasses cannot replace it.
     */
    final void cancelOrder(String id, String reason) {
        showProgressDialog(getString(R.string.common_receive_data));
        App.getApi().UserCancelOrder(this,id,reason);
    }

}
