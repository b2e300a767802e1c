/*
 * Base activity for the app's screens. On creation it installs the crash handler for every thread,
 * opens the private "app_share" preferences and registers with EventBus; on destroy it dismisses
 * the progress dialog, unregisters and lets the optional presenter release itself. In between it
 * reports pause and resume to the analytics and push SDKs, and offers helpers for one reusable
 * progress dialog, toasts, and checks of login, location and the stored URL.
 */
package com.teldatro.app;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.ab.util.AbStrUtil;
import com.umeng.analytics.MobclickAgent;
import com.teldatro.app.presenter.ViewPresenter;
import com.lorvavio.common.bugreport.CrashHandler;
import com.lorvavio.common.util.EmptyChecker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AbsView<T extends ViewPresenter> extends FragmentActivity {
	public LayoutInflater mInflater;
	protected T presenter;//activity中使用的presenter
	public ProgressDialog mProgressDialog;
	private String mProgressMessage = "请稍候...";
	public String token, mobile;
	public SharedPreferences abSharedPreferences = null;
	
	private String dialogMessage = "";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
		abSharedPreferences = getSharedPreferences("app_share",MODE_PRIVATE);
		mInflater = LayoutInflater.from(this);
		EventBus.getDefault().register(this);
	}

	/**
	 * Takes Object, so it matches every posted event, and it gives the class the subscriber method
	 * EventBus requires of any object passed to register.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(Object event) {
		
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
        JPushInterface.onPause(this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
        JPushInterface.onResume(this);
	}

	@Override
	public void onDestroy() {
		// Dismissed before super.onDestroy so the dialog window is not left on a finishing
		// activity; presenter is null-checked because a subclass need not set one.
		removeProgressDialog();
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		if(presenter != null){
			presenter.destroy();
		}
	}
	
	/**
	 * 显示进度框，默认提示信息“请稍候...”
	 */
	public void showProgressDialog(String message) {
		 if (!this.isFinishing()) {
			// A non-empty message replaces the stored text and is kept:
			// showProgressDialog("Loading") then showProgressDialog("") shows "Loading" again,
			// while an empty first call shows the default.
			if(!AbStrUtil.isEmpty(message)) mProgressMessage = message;
		 	if(mProgressDialog == null){
		 		mProgressDialog = new ProgressDialog(this);
				mProgressDialog.setCanceledOnTouchOutside(false);
		 	}
	 		mProgressDialog.setMessage(mProgressMessage);
	 		mProgressDialog.show();
		 }
		
	}
	
	/**
	 * 显示进度框，默认提示信息“请稍候...”
	 */
	public void showProgressDialog(int message) {
		String strMessage = getString(message);
		showProgressDialog(strMessage);
	}

	/**
     * 保存对话框信息并显示指定的对话框
     * @param messageId 信息的资源id
     * @param dialogId 对话框id
     */
    protected void showDialog(int messageId, int dialogId) {
        // Stored first so the text is already set when the framework's showDialog builds or
        // prepares the dialog with that id.
        dialogMessage = getString(messageId);
        showDialog(dialogId);
    }
    
    /**
     * 保存对话框信息并显示指定的对话框
     * @param message 信息
     * @param dialogId 对话框id
     */
    protected void showDialog(String message, int dialogId) {
        dialogMessage = message;
        showDialog(dialogId);
    }    
	
	public void removeProgressDialog(){
		try {
			if(mProgressDialog != null && mProgressDialog.isShowing()){
				mProgressDialog.dismiss();
			}
		}catch (Exception e){
			e.printStackTrace();
		}
		
	}
	
	public void showToast(String toast) {
		Toast.makeText(this, toast, Toast.LENGTH_LONG).show();
	}
	
	public void showToast(int resId) {
		Toast.makeText(this, getString(resId), Toast.LENGTH_LONG).show();
	}
	
	public void showToastInCenter(String result) {
		Toast toast = Toast.makeText(this, result, Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}
	
	public boolean isLogin(){
		// A missing "mobile" key reads as "", so a fresh install counts as logged out.
		return !abSharedPreferences.getString("mobile","").equals("");
	}
	
	public boolean isLocationOK(){
		// False only when both coordinates are exactly 0; latitude 30.27 with longitude 0 still
		// counts as located.
		return !((App.getInstance().getLatitude()==0D) && (App.getInstance().getLongitude()==0D));
	}
	
	public String ifGetWZUrl(){
		return EmptyChecker.isEmpty(abSharedPreferences.getString("wz_url","")) ? getString(R.string.common_no_wz_url_error) : "success";
	}
	
	public String getWZUrl(){
		return abSharedPreferences.getString("wz_url","");
	}
}
