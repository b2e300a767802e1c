/*
 * Shows the registration entry screen: a phone field prefilled by the caller, an optional banner
 * carousel built from a "|"-joined URL list kept in shared preferences, and two buttons that each
 * pick a registration type before asking the server whether the number may register. Each click
 * handler validates the number, stores it and the type in fields, and calls requestCheck. The
 * answer arrives in notifyUpdateView, which opens the matching follow-up screen for a result. When
 * that screen returns RESULT_OK, onActivityResult passes RESULT_OK up and closes this one, so a
 * finished registration unwinds the whole chain.
 */
package com.teldatro.app.ui;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.view.sliding.AbSlidingPlayView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.teldatro.app.AbsView;
import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.listener.DefaultDisplayer;
import com.teldatro.app.presenter.ViewPresenter;
import com.lorvavio.common.util.AppInfo;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.bean.RegisterUserCheckBean;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.regstart)
public class RegStart extends AbsView<ViewPresenter> implements ApiListener {
    @ViewById
    AbSlidingPlayView playView;
     /**
      * 1 is set by onVipClick and 2 by onFreeClick; notifyUpdateView reads it again when the check
      * result arrives to choose the next screen.
      */
     private int regType;
    private String phone;

     private ImageLoader imageLoader = null;
    private DisplayImageOptions displayOptions;
     private ImageLoadingListener imageDisplayer = new DefaultDisplayer();
    private String[] imageUrls;
    @ViewById
    EditText phoneEdit;
    @AfterViews
    void init(){

        // The caller passes the number under "name1", the same key this screen uses when it hands
        // the number on.
        phoneEdit.setText(getIntent().getStringExtra("name1"));
        imageLoader = ImageLoader.getInstance();
        // Disk cache only, with loadpic shown while loading, for an empty URI and on failure;
        // EXACTLY_STRETCHED stretches each image to fill its page.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.loadpic)
                .showImageForEmptyUri(R.drawable.loadpic)
                .showImageOnFail(R.drawable.loadpic)
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .displayer(new SimpleBitmapDisplayer())
                .build();

        // With no value or an empty one, the carousel is hidden and showBanners is never called.
        if(abSharedPreferences.getString("regist_img","").equals("")){
            playView.setVisibility(View.GONE);
        }else{
            System.out.println(abSharedPreferences.getString("regist_img",""));
            // The pipe is escaped because split takes a regex; "a.jpg|b.jpg" gives two URLs and so
            // two pages.
            imageUrls = abSharedPreferences.getString("regist_img","").split("\\|");
            for (int i = 0; i < imageUrls.length; i++) {
                System.out.println(imageUrls[i]);
            }
            showBanners(imageUrls);
        }



    }
    /**
     * Rebuilds the carousel: removeAllViews drops earlier pages so repeat calls do not stack them,
     * then one play_view_item page is added per URL and autoplay starts. A zero-length array
     * instead adds one page with the loadpic background and empty text, without starting play;
     * from init this happens when the preference holds only separators, since "|" splits to zero
     * elements.
     */
    private void showBanners(String[] imgs) {
        if (imgs.length != 0) {
            playView.removeAllViews();
            playView.setPageLineHorizontalGravity(Gravity.RIGHT);
            for (int i = 0; i < imgs.length; i++) {
                View view = mInflater.inflate(R.layout.play_view_item,null);
                ImageView image = (ImageView) view.findViewById(R.id.mPlayImage);
                // displayImage returns at once; the placeholder shows until the bitmap comes from
                // the network or disk cache.
                imageLoader.displayImage(imgs[i], image, displayOptions, imageDisplayer);
                playView.addView(view);
            }
            playView.setOnItemClickListener(new AbSlidingPlayView.AbOnItemClickListener() {

                @Override
                public void onClick(int position) {
                }

            });
            playView.startPlay();

        } else {
            playView.setPageLineHorizontalGravity(Gravity.RIGHT);
                View view = mInflater.inflate(R.layout.play_view_item,null);
                ImageView image = (ImageView) view.findViewById(R.id.mPlayImage);
                TextView text = (TextView) view.findViewById(R.id.mPlayText);
                text.setText("");
                image.setBackgroundResource(R.drawable.loadpic);
                playView.addView(view);
        }

    }
    @Click
    void onBackClick() {
        finish();
    }
    @Click
    void onVipClick() {
        phone = phoneEdit.getText().toString();
        // regType is stored before validation, so a rejected click still changes it; only a click
        // that reaches requestCheck produces a response that reads it.
        regType =1;
        if (phone.length() == 0) {
            showToast("手机号码或固定电话不能为空!");
        }else if (!AppInfo.isPhoneNumber(phone)) {
            showToast("号码格式不正确");
        }else{
            requestCheck();
        }

    }
    @Click
    void onFreeClick() {
        phone = phoneEdit.getText().toString();
        regType = 2;
        if (phone.length() == 0) {
            showToast("手机号码不能为空!");
        } else if (!AppInfo.isMobileNumber(phone)) {
            showToast("号码格式不正确");
        } else{
            requestCheck();
        }
    }
    /**
     * The progress dialog is removed in notifyUpdateView; this activity receives the result as the
     * ApiListener.
     */
    private void requestCheck() {
        showProgressDialog(getString(R.string.common_receive_data));
        App.getApi().RegisterUserCheck(this, phone, regType);
    }
    /**
     * Runs on the UI thread. An empty obj[0] is treated as success, with the RegisterUserCheckBean
     * in obj[1]; otherwise the text is toasted. Other what values are ignored, and cast or index
     * errors are caught and printed.
     */
    @Override
    @UiThread
    public void notifyUpdateView(int what, Object... obj) {
        removeProgressDialog();

        try {
            String msg = (String) obj[0];
            switch (what) {
                case 210007:
                    if (msg.length() == 0) {
                        // Type 1 forwards the number and the bean's two flags as "name2" and
                        // "name3"; type 2 forwards only the number.
                        if (regType == 1) {
                            RegisterUserCheckBean regProjectText = (RegisterUserCheckBean) obj[1];
                            Intent intent = new Intent(this, RegPageOpen_.class);
                            intent.putExtra("name1", phone);
                            intent.putExtra("name2", regProjectText.getIsneedpwd());
                            intent.putExtra("name3", regProjectText.getIsneedfeeno());
                            startActivityForResult(intent, 1204);
                        } else {
                            Intent intent = new Intent(this, RegPageFree_.class);
                            intent.putExtra("name1", phone);
                            startActivityForResult(intent, 1205);
                        }
                    } else {
                        showToast(msg);
                    }
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK from either child closes this screen with RESULT_OK; a cancel leaves it
        // open so the user can try again.
        switch (requestCode) {
            // VIP开户
            case 1204:
                if (resultCode == RESULT_OK) {
                    this.setResult(RESULT_OK, new Intent());
                    this.finish();
                }
                break;
            // 注册试用
            case 1205:
                if (resultCode == RESULT_OK) {
                    this.setResult(RESULT_OK, new Intent());
                    this.finish();
                }
                break;
            default:
                break;
        }
    }
}
