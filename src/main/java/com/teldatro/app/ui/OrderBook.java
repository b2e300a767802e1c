/*
 * Activity screen for booking one car service. It reads the service from the launching intent,
 * fills phone and contact from shared preferences, requests coupon data, and shows the price,
 * description, notes and coupon choice. The coupon checkbox and updateCouponPrice keep the shown
 * price and couponId in step, and couponId is what submitOrder2 later sends. The confirm action
 * runs validateOrder, which opens the confirmation dialog built in onCreateDialog; that dialog's
 * OK button calls submitOrder2. Replies come back through notifyUpdateView, keyed by request code,
 * and each one first removes the progress dialog shown before the request.
 */
package com.teldatro.app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.teldatro.app.AbsView;
import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.listener.ResultListener;
import com.teldatro.app.listener.UpdateListener;
import com.teldatro.app.presenter.MapPresenter;
import com.lorvavio.common.util.AppInfo;
import com.lorvavio.common.util.TimeUtil;
import com.lorvavio.common.util.UrlUtil;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.bean.CarServiceBean;
import com.lorvavio.common.webapi.bean.OrderResult;
import com.lorvavio.common.webapi.bean.ServiceDetail;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

@EActivity(R.layout.order_book)
public class OrderBook extends AbsView<MapPresenter> implements ResultListener,
		View.OnClickListener, UpdateListener, ApiListener {

	/**
	 * Dialog id handled by onCreateDialog; validateOrder passes it to showDialog to ask the user
	 * to confirm the order.
	 */
	private static final int ALERTDIALOG_ORDER = 150101;
	@ViewById
	LinearLayout popLayout;
	@ViewById
	LinearLayout giftContainer;
	@ViewById
	TextView title, price, serviceTimeView, serviceContent, serviceTips,
			couponText;
	@ViewById
	EditText phone, contactor;
	@ViewById
	View serviceTimeRow;
	@ViewById
	CheckBox couponCheckBox;

	/**
	 * Phone number read from shared preferences under "mobile". It is sent with the order
	 * separately from the number typed into the phone field.
	 */
	private String mobile = "";
	private Intent intent;
	/**
	 * Service being booked, read from the intent extra "name2". initView dereferences it at once,
	 * so the launching intent must carry it.
	 */
	CarServiceBean carService;
	private String errorMessage = "";
	/**
	 * Coupon data for the service. It starts as an empty object and is replaced by the 150301
	 * reply in notifyUpdateView, which may set it to null.
	 */
	ServiceDetail serviceDetail = new ServiceDetail();
	private OrderResult orderResult;
	/**
	 * When non-null, its coupon name takes priority over the one in serviceDetail in the 150301
	 * branch of notifyUpdateView.
	 */
	private ServiceDetail selected_serviceDetail;
	private int screenWidth;
	int screenHeight;
	/**
	 * Compared against carService.getType(). A "Clean" service has its service-time row hidden and
	 * skips every time check in validateOrder.
	 */
	private final String cleanType = "Clean";
	private final String repairType = "Repair";
	/**
	 * Integer from the intent extra "name1", defaulting to 0, passed unchanged to submitOrder.
	 */
	private int extraValue;
	InputMethodManager inputMethodManager;
	/**
	 * Captured by validateOrder and reused by submitOrder2. serviceTime is read from the screen
	 * only for services that are not Clean.
	 */
	private String phoneNumber = "", contactName = "", serviceTime = "";
	/**
	 * Coupon id sent with the order. "" means no coupon; updateCouponPrice sets it from the coupon
	 * detail.
	 */
	String couponId = "";

	/**
	 * Runs once the views are bound. It reads the intent before anything that uses carService,
	 * hides the time row for Clean services, and fills phone and contact from preferences before
	 * asking for coupon data.
	 */
	@AfterViews
	void initView() {
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		intent = getIntent();
		extraValue = intent.getIntExtra("name1", 0);
		carService = (CarServiceBean) intent.getSerializableExtra("name2");

		if (carService.getType().equals(cleanType)) {
			serviceTimeRow.setVisibility(View.GONE);
		}

		mobile = abSharedPreferences.getString("mobile", "");
		phone.setText(mobile);
		contactor.setText(abSharedPreferences.getString("my_info_name", ""));

		// The request only shows a progress dialog. The coupon, price and notes views are filled
		// later, when the reply reaches notifyUpdateView.
		loadOrderGift(mobile);
		title.setText(carService.getServiceName());
		initDisplay();

		// Checking the box applies the coupon in serviceDetail. Unchecking it restores the full
		// price2 and clears couponId, so the order goes out without a coupon. Example: with price2
		// "30", unchecking shows UrlUtil.formatPrice(30.0f).
		couponCheckBox
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							updateCouponPrice(serviceDetail);
						} else {
							price.setText(UrlUtil.formatPrice(Float.parseFloat(carService
									.getPrice2())));
							couponId = "";
						}
					}
				});

	}

	@Click
	void goBack() {
		finish();
	}

	/**
	 * Records the screen width and height and looks up popLayout again. It also makes a tap on the
	 * service-time view hide the soft keyboard opened by the text fields.
	 */
	private void initDisplay() {
		Display display = getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();

		popLayout = (LinearLayout) findViewById(R.id.pop_layout);
		serviceTimeView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
		});

	}

	/**
	 * Shows a progress dialog, then asks the API for order gift data for this service's id and
	 * type, passing this activity as the listener.
	 */
	void loadOrderGift(String mobile) {

		showProgressDialog(getString(R.string.common_receive_data));
		App.getApi().getOrderUserGift(this, carService.getServiceId(),
				carService.getType());

	}

	/**
	 * The managed-dialog mechanism of Activity calls this once per id and reuses the result for
	 * later showDialog calls. For ALERTDIALOG_ORDER it builds a confirmation dialog that a touch
	 * outside cannot cancel: OK dismisses it and then submits, and Cancel only dismisses. Any
	 * other id goes to the superclass.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {

		Dialog dialog = null;
		switch (id) {
		case ALERTDIALOG_ORDER:
			final Dialog orderDialog = new Dialog(this, R.style.dialog_simple);
			orderDialog.setCanceledOnTouchOutside(false);

			View view = mInflater.inflate(R.layout.dialog_textview_two, null);
			TextView titleTextView = (TextView) view
					.findViewById(R.id.dialog_title);
			titleTextView.setText(R.string.dialog_title_info);
			TextView msgTextView = (TextView) view.findViewById(R.id.dialog_tv);
			msgTextView.setText(R.string.nearbybook_ready_to_order);

			View yes = view.findViewById(R.id.dialog_ok);
			View no = view.findViewById(R.id.dialog_cancel);

			yes.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					orderDialog.dismiss();

					submitOrder2();

				}
			});
			no.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					orderDialog.dismiss();
				}
			});
			orderDialog.setContentView(view);
			dialog = orderDialog;

			break;

		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	/**
	 * Checks run in a fixed order and stop at the first failure, each with its own toast: empty
	 * phone, phone format, empty contact name, then, for services that are not Clean, an empty,
	 * unparseable or invalid service time. Only when all checks pass does showDialog open the
	 * confirmation; nothing is sent from here.
	 */
	@Click
	void validateOrder() {

		phoneNumber = phone.getText().toString().trim();
		contactName = contactor.getText().toString().trim();
		if (!carService.getType().equals(cleanType)) {
			// Read only for services that are not Clean. For Clean ones the field keeps its old
			// value, which is "" until submitOrder2 fills it.
			serviceTime = serviceTimeView.getText().toString();
		}

		if (phoneNumber.length() == 0) {
			showToast(getString(R.string.nearbybook_order_check9));
		} else {
			if (!AppInfo.isPhoneNumber(phoneNumber)) {
				showToast(getString(R.string.nearbybook_order_check10));
			} else {
				if (contactName.equals("")) {
					showToast(getString(R.string.nearbybook_order_check1));
				} else {

					if (!carService.getType().equals(cleanType)) {
						if (serviceTime.equals("")) {
							showToast(getString(R.string.nearbybook_order_check2));
						} else {
							System.out.println("service_timeString:"
									+ serviceTime);
							DateFormat dateFormat = new SimpleDateFormat(
									"yyyy-MM-dd HH:mm");
							try {

								// DateFormat.parse(String) reads from the start and need not
								// consume all the text, so the appended ":00" is left after the
								// minutes. Text that does not match "yyyy-MM-dd HH:mm" throws
								// ParseException and shows the same message as an invalid time.
								Date date = dateFormat.parse(serviceTime
										+ ":00");
								if (TimeUtil.isValidTime(date)) {
									showDialog(ALERTDIALOG_ORDER);
								} else {
									showToast(getString(R.string.nearbybook_order_check2));
								}
							} catch (ParseException e) {
								e.printStackTrace();
								showToast(getString(R.string.nearbybook_order_check2));
							}
						}
					} else {
						// Clean services skip the time checks and go straight to confirmation.
						showDialog(ALERTDIALOG_ORDER);
					}
				}

			}
		}

	}

	/**
	 * params[0] is an error string, "" on success, and params[1] carries the result object.
	 */
	@Override
	public void notifyUpdateView(int request_code, Object... params) {
		removeProgressDialog();
		String error;
		switch (request_code) {
		// 获取订单优惠信息
		case 150301:
			error = (String) params[0];
			if (error.equals("")) {

				// May be null; in that case the coupon container is hidden.
				serviceDetail = (ServiceDetail) params[1];
				if (serviceDetail != null) {
					if (serviceDetail.getService() != null
							&& serviceDetail.getService().getServiceDesc()
									.length() > 0) {
						// Description and notes each get a "注意:" heading line. An empty
						// description hides its view, while empty notes show a fixed no-notes text
						// instead.
						serviceContent.setText("注意:\r\n"
								+ serviceDetail.getService().getServiceDesc());
					} else {
						serviceContent.setVisibility(View.GONE);
					}

					if (serviceDetail.getService() != null
							&& serviceDetail.getService().getServiceNote()
									.length() > 0) {
						serviceTips.setText("注意:\r\n"
								+ serviceDetail.getService().getServiceNote());
					} else {
						serviceTips.setText("注意:\r\n无注意事项");
					}

					// 总价
					if (serviceDetail.getService() != null) {
						// Shows the server's order price text. If a coupon is checked below, the
						// checkbox listener replaces it with the discounted price.
						price.setText(serviceDetail.getService()
								.getServiceOrderPrice());
					}

					if (selected_serviceDetail != null) {
						// 默认是选中的优惠券
						couponText.setText(selected_serviceDetail
								.getCouponDetail().getCouponname());

						// setChecked fires the checkbox listener only when the state changes. If
						// the box was already checked, the price set above stays and
						// updateCouponPrice is not run again.
						couponCheckBox.setChecked(true);
						giftContainer.setVisibility(View.VISIBLE);

					} else {
						// 没有选过优惠券
						if (serviceDetail.getCouponDetail() != null
								&& serviceDetail.getCouponDetail()
										.getCouponname() != null) {
							// A coupon that has a name is preselected; a missing coupon or name
							// hides the container.
							couponText.setText(serviceDetail.getCouponDetail()
									.getCouponname());
							couponCheckBox.setChecked(true);
							giftContainer.setVisibility(View.VISIBLE);
						} else {
							giftContainer.setVisibility(View.GONE);
						}
					}
				} else {
					giftContainer.setVisibility(View.GONE);
				}

			} else {
				// On a non-empty error string the coupon area is hidden and the message is
				// toasted.
				giftContainer.setVisibility(View.GONE);
				showToast(error);
			}

			break;
		// 提交订单
		case 150302:
			error = (String) params[0];
			if (error.equals("")) {
				orderResult = (OrderResult) params[1];
				if (orderResult != null && orderResult.getRetcode() != null) {
					// A positive retcode counts as success: a broadcast is sent and the screen
					// closes. Zero or below keeps the screen open. Example: "1" finishes, "0"
					// stays.
					int retcode = Integer.parseInt(orderResult.getRetcode());
					if (retcode > 0) {
						sendBroadcast(new Intent("com.besttone.car.intent.action.a999999"));
						finish();
					}
				}
				// The server's message is toasted whether or not the order succeeded.
				if (orderResult != null) {
					showToast(orderResult.getMessage());
				}
			} else {
				showToast(error);
			}
			break;
		}
	}

	/**
	 * Builds a two-option radio group inside giftContainer: id 0 means no coupon and id 1 applies
	 * serviceDetail's coupon, and the no-coupon label depends on whether the service is Clean.
	 * isCheck picks which option starts selected. In the coupon case updateCouponPrice is called
	 * directly, because the group listener is attached only after the buttons are checked, so
	 * those first checks never reach it.
	 */
	private void showCouponOptions(final ServiceDetail serviceDetail,
			boolean isCheck) {
		RadioGroup radioGroup = new RadioGroup(this);
		radioGroup.setVerticalGravity(Gravity.FILL_VERTICAL);

		RadioButton radioButton = (RadioButton) mInflater.inflate(
				R.layout.order_book_radiobutton, null);
		if (carService.getType().equals(cleanType)) {
			radioButton.setText("不使用免费洗车券");
		} else {
			radioButton.setText("不使用抵金券");
		}
		if (!isCheck) {
			radioButton.setChecked(true);
		}
		// These ids are the checkedId values the group listener switches on.
		radioButton.setId(0);
		radioButton.setOnClickListener(this);
		radioGroup.addView(radioButton, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		RadioButton couponradioButton = (RadioButton) mInflater.inflate(
				R.layout.order_book_radiobutton, null);
		couponradioButton.setText(serviceDetail.getCouponDetail()
				.getCouponname());
		if (isCheck) {
			couponradioButton.setChecked(true);
			updateCouponPrice(serviceDetail);
		}
		couponradioButton.setId(1);
		couponradioButton.setOnClickListener(this);
		radioGroup.addView(couponradioButton, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);

		if (radioGroup.getChildCount() > 0) {
			giftContainer.addView(radioGroup, LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
		} else {
			giftContainer.setVisibility(View.GONE);
		}
		radioGroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						switch (checkedId) {
						case 0:
							// 不使用优惠券
							price.setText(UrlUtil.formatPrice(Float
									.parseFloat(carService.getPrice2())));
							couponId = "";
							break;
						case 1:
							// 优惠券ID
							updateCouponPrice(serviceDetail);
							break;
						}
					}
				});

	}

	/**
	 * Sets couponId from the coupon detail, then shows "免费" when getCouponType() is 1, or
	 * otherwise price2 minus the coupon value. Example: price2 "30" and couponvalue "10" give
	 * 20.0, which UrlUtil.formatPrice formats. Both strings go through Float.parseFloat, which
	 * throws NumberFormatException on text that is not a number.
	 */
	private void updateCouponPrice(ServiceDetail serviceDetail) {
		couponId = serviceDetail.getCouponDetail().getId() + "";
		if (serviceDetail.getCouponType() == 1) {
			price.setText("免费");
		} else {
			float price = Float.parseFloat(carService.getPrice2())
					- Float.parseFloat(serviceDetail.getCouponDetail()
							.getCouponvalue());
			this.price.setText(UrlUtil.formatPrice(price));
		}
	}

	@Override
	public void onPageResult(int tag, boolean isPulldownRefresh, int pageSize,
			int pageIndex, Object... params) {

	}

	@Override
	public void onClick(View v) {
	}

	/**
	 * Shows a progress dialog and submits the fields validateOrder captured. An empty serviceTime,
	 * as for Clean services, is replaced by a fixed timestamp string before sending, and that
	 * value stays on the field afterwards.
	 */
	void submitOrder2() {
		showProgressDialog(getString(R.string.common_receive_data));
		if (serviceTime.equals("")) {
			serviceTime = "2999-12-31 12:30:03";
		}
		// Argument order: service id, type, stored mobile, time, contact name, typed phone, an
		// empty string, extraValue, couponId.
		App.getApi().submitOrder(this, carService.getServiceId(),
				carService.getType(), mobile, serviceTime, contactName,
				phoneNumber, "", extraValue, couponId);
	}

	@Override
	public void onError(String errors) {
	}

}
