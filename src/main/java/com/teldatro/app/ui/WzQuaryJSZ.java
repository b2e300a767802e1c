/*
 * Lets the user ask for a verification code for an ID number, then submit the number with that
 * code, and keeps the last three successfully queried numbers as tappable history. Each button
 * checks its input fields and ifGetWZUrl(), shows a progress dialog and calls the web API with
 * this activity as listener. notifyUpdateView receives the reply, dismisses the dialog, and either
 * shows a toast or, after a successful query, records the number and opens the result screen.
 * History lives in shared preferences as a Base64-encoded serialized JSZInfoHistory, stored oldest
 * first and shown newest first.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldatro.app.AbsView;
import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.prefs.DebugSettings;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.wzbean.GetDrvsCodeBean;
import com.lorvavio.common.webapi.wzbean.GetqueryDrvInfoSignBean;
import com.lorvavio.common.webapi.wzbean.JSZInfoHistory;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.sharedpreferences.Pref;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

@EActivity(R.layout.wz_quaryjsz)
public class WzQuaryJSZ extends AbsView implements ApiListener {
	
	@ViewById
	TextView title;
	
	@Pref
	DebugSettings debugSettings;
	
	@ViewById
	EditText idNumberEdit;
	
	@ViewById
	EditText verifyCodeEdit;
	
	@ViewById
	LinearLayout historyLayout;
	
	@ViewById
	LinearLayout historyBody;
	
	private String idNumber;
	
	private String verifyCode="";
	
	/**
	 * Newest-first copy of the stored history, filled only in onResume.
	 */
	private ArrayList<String> history= new ArrayList<String>();
	
	/**
	 * Cap used by addHistory; once the stored list reaches it, the oldest entry is dropped before
	 * appending.
	 */
	private int maxHistory=3;
	
	@AfterViews
	void bindListeners() {
		title.setOnClickListener(new TitleClickListener(this));
	}
	
	
	@Override
	public void onResume() {
		super.onResume();
		
		// Stored order is oldest first, so the loop reverses it: stored [A, B, C] displays as C,
		// B, A. A null or empty load hides the section.
		ArrayList<String> data=loadHistory();
		if (data!=null&&data.size()>0) {
			history.clear();
			for (int i=data.size()-1;i>=0;i--) {
				history.add(data.get(i));
			}
			historyLayout.setVisibility(View.VISIBLE);
			renderHistory(history);
		}else {
			historyLayout.setVisibility(View.GONE);
		}
	}
	
	public void renderHistory(ArrayList<String> datas) {
		// Cleared first so repeated resumes don't stack rows.
		historyBody.removeAllViews();
		boolean render=false;
		if (historyBody.getChildCount()==0) {
			render=true;
		}
		if (render) {
			for (int i=0;i<datas.size();i++) {
				String value=datas.get(i);
				LinearLayout item=(LinearLayout) LinearLayout.inflate(this, R.layout.wz_illegal_history, null);
				TextView tvPlate=(TextView) item.findViewById(R.id.tv_info);
				tvPlate.setText(value);
				item.setOnClickListener(new HistoryItemClickListener(this,value));
				historyBody.addView(item);
			}
		}
	}
	
	@Click
	void onBackClicked() {
		finish();
	}
	
	@Click
	void onQueryClicked() {
		if (idNumberEdit.getText().toString().trim().length()==0) {
			showToast("身份证号码不能为空");
		}else {
			idNumber=idNumberEdit.getText().toString().trim();
			// Only the literal "success" lets the request go ahead; any other return from
			// ifGetWZUrl() is shown as the toast text.
			if (ifGetWZUrl().equals("success")) {
				showProgressDialog(getString(R.string.common_receive_data));
				App.getWebApi().GetDrvsCode(this, getWZUrl(), idNumber);
			}else {
				showToast(ifGetWZUrl());
			}
		}
	}
	
	@Click
	void onVerifyClicked() {
		if (idNumberEdit.getText().toString().trim().length()==0) {
			showToast("身份证号码不能为空");
		}else if (verifyCodeEdit.getText().toString().trim().length()==0) {
			showToast("验证码不能为空");
		}else {
			idNumber=idNumberEdit.getText().toString().trim();
			verifyCode=verifyCodeEdit.getText().toString().trim();
			if (ifGetWZUrl().equals("success")) {
				showProgressDialog(getString(R.string.common_receive_data));
				App.getWebApi().GetqueryDrvInfoSign(this, getWZUrl(), idNumber,verifyCode);
			}else {
				showToast(ifGetWZUrl());
			}
		}
	}

	long lastActionTime;
	int retryCount=0;
	@Override
	public void notifyUpdateView(int Op, Object... args) {
		try
		{
			//隐藏键盘
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		    // getCurrentFocus() can be null; the exception is swallowed so the reply is still
		    // handled.
		    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
		}catch(Exception e) {
			
		}
		removeProgressDialog();
		switch (Op) {
		case 230404:
			try {
				// args[1] must be a GetDrvsCodeBean here; a wrong type or too few args throws and
				// is only printed.
				GetDrvsCodeBean bean=(GetDrvsCodeBean)args[1];
				if (bean!=null) {
					if (bean.getResultCode().equals("0")) {
			    		showToast("验证码已发送，请耐心等待");
			    		// In debug mode the returned code is also shown.
			    		if (debugSettings.debugMode().get()) {
			    			showToast(bean.getCode());
						}
					}else {
						showToast(bean.getResultDesc());
					}
				}else {
					showToast(getString(R.string.common_wz_error));
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 230405:
			try {
				GetqueryDrvInfoSignBean bean=(GetqueryDrvInfoSignBean)args[1];
				if (bean!=null) {
					if (bean.getResultCode().equals("0")) {
						// Recorded before the result screen starts, so onResume lists it when the
						// user comes back.
						addHistory(idNumber);
						WzQuaryJSZResult_.intentBuilder(this).withIdNumber(idNumber).withBean(bean).start();
					}else {
						showToast(bean.getResultDesc());
					}
				}else {
					showToast(getString(R.string.common_wz_error));
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * Moves a repeated number to the end rather than duplicating it, then drops the oldest so at
	 * most maxHistory remain: with max 3, [A, B, C] plus D gives [B, C, D], while [A, B, C] plus B
	 * gives [A, C, B].
	 */
	public void addHistory(String idNumber) {
		ArrayList<String> data=loadHistory();
		if (data==null||data.size()==0) {
			ArrayList<String> newData=new ArrayList<String>();
			newData.add(idNumber);
			saveHistory(newData);
		}else {
			int oldIndex=-1;
			for (int i=0;i<data.size();i++) {
				if (data.get(i).equals(idNumber)) {
					oldIndex=i;
					break;
				}
			}
			if (oldIndex>-1) {
				data.remove(oldIndex);
			}
			if (data.size()>=maxHistory) {
				data.remove(0);
			}
			data.add(idNumber);
			saveHistory(data);
		}
	}
	
	/**
	 * Any decode or deserialization failure, including nothing stored yet, is caught and yields
	 * null, which callers treat like an empty list.
	 */
	public ArrayList<String> loadHistory(){
		JSZInfoHistory history=null;
		try {
			SharedPreferences prefs = abSharedPreferences;
			String productBase64 = prefs.getString("wz_quary_jsz", "");
			byte[] base64Bytes = Base64.decode(productBase64.getBytes(), Base64.DEFAULT);
	        ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
	        ObjectInputStream ois = new ObjectInputStream(bais);
	        history=  (JSZInfoHistory)ois.readObject();
	        ois.close();
		}catch(Exception e) {
			e.printStackTrace();
		}
		return history!=null?history.getData():null;
	}
	
	/**
	 * Null input is ignored; the list is serialized, Base64-encoded and committed synchronously
	 * under the key loadHistory reads, and a failure before commit leaves the old value in place.
	 */
	public void saveHistory(ArrayList<String> data) {
		if (data!=null) {
			JSZInfoHistory history=new JSZInfoHistory();
			history.setData(data);
			SharedPreferences.Editor editor = abSharedPreferences.edit();
			ByteArrayOutputStream baos = new ByteArrayOutputStream(); 
			try {
				ObjectOutputStream oos = new ObjectOutputStream(baos); 
				oos.writeObject(history); 
				String productBase64 = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
				editor.putString("wz_quary_jsz", productBase64);
				oos.close();
				editor.commit();
			}catch(Exception e) {
				e.printStackTrace();
			}
		}
	}
}
