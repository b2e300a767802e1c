/*
 * Activity that shows one service's title, description, note, struck-through list price and order
 * price, and opens a payment page for it. loadData runs once views are bound. It shows the title
 * from the extras and, given a nonzero serviceId, requests the details through App.getApi() with
 * this activity as listener. The reply comes back in notifyUpdateView, which fills the views.
 * openPayCenter builds a signed URL from stored preferences and the extras and opens it in
 * ActivityBrowser_.
 */
package com.teldatro.app.ui;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import com.teldatro.app.AbsView;
import com.teldatro.app.App;
import com.teldatro.app.AppConfig;
import com.teldatro.app.R;
import com.teldatro.app.listener.UpdateListener;
import com.teldatro.app.presenter.MapPresenter;
import com.lorvavio.common.util.AppInfo;
import com.lorvavio.common.util.DigestUtil;
import com.lorvavio.common.util.TimeUtil;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.bean.ServiceDetail;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.store_book)
public class StoreBook extends AbsView<MapPresenter> implements UpdateListener,ApiListener
{    
	@ViewById TextView titleView,descView,noteView,priceView,orderPriceView;
	
	private ServiceDetail serviceDetail=null;
	
	/**
	 * Extras are filled from the launch intent before the views are bound; these defaults hold
	 * when a key is absent.
	 */
	@Extra int entId = 0;
	@Extra String serviceName="";
	@Extra String serviceType="0";
	@Extra int serviceId=0;
	
    @AfterViews void loadData()
    {
    	titleView.setText(serviceName);
    	
    	// serviceId stays 0 when the caller never set it. In that case the screen shows an error
    	// toast and closes without sending a request.
    	if(serviceId!=0)
    	{
    		 showProgressDialog(getString(R.string.common_receive_data));
        	 // The progress dialog is removed in notifyUpdateView when the reply arrives.
        	 App.getApi().getOrderUserGift(this,serviceId,serviceType);
    	}
    	else
    	{
    		showToast("未知错误，请重试!");
    		finish();
    	}
    }
	
    @Click void goBack()
    {
    	finish();
    }
    
    @Click void openPayCenter()
    {
    	 // The payment page is opened with a request signed over token and timestamp
    	 String timestamp=TimeUtil.getTimestamp();
    	 // The sign is a digest of token, timestamp and AppConfig.SIGN_KEY concatenated in that
    	 // order. The same stored token and this timestamp are sent in the URL next to it.
    	 String sign=DigestUtil.digest(abSharedPreferences.getString("token", "")+timestamp+AppConfig.SIGN_KEY);
    	
    	 
    	  // The query carries the service id, a platform tag, the app version, entId, a fixed
    	  // category, the user type, the timestamp and the sign.
    	  String base="https://pay.shop.example/paycenter/index?token="+abSharedPreferences.getString("token", "")+"&id="+this.serviceId+"&st=android&ver="+AppInfo.getVersion(StoreBook.this)+"&entid="+this.entId+"&category=2&usertype="+abSharedPreferences.getString("usertype", "")+"&timestamp="+timestamp+"&sign="+sign;
    	  System.out.println(timestamp);
          ActivityBrowser_.intent(this).url(base).start();
    }
  
	@Override
	public void notifyUpdateView(int updateType, Object... params) 
	{
		try
		{
			// The dialog is dropped first, whatever the update type.
			removeProgressDialog();
			
			switch(updateType)
			{
				case 150301: //获取套餐详情
					 // params[0] is an error text that is empty on success; only then is params[1]
					 // read as the ServiceDetail.
					 String error_order=(String) params[0];
					 if(error_order.equals(""))
					 {
						 serviceDetail=(ServiceDetail)params[1];
						 if(serviceDetail==null || serviceDetail.getService()==null)
						 {
							 showToast("未知错误，请退出重试!");
						 }
						 else
						 {
							 
							 // An empty description hides its view; a nonempty one is shown under
							 // a heading line.
							 if(serviceDetail.getService()!=null && serviceDetail.getService().getServiceDesc().length()>0)
							 {
								 descView.setText("服务描述:\r\n"+serviceDetail.getService().getServiceDesc()); 
							 }
							 else
							 {
								 descView.setVisibility(View.GONE);  
							 }
							 
							 // An empty note is not hidden; the heading stays with a fixed text
							 // saying there are no notes.
							 if(serviceDetail.getService()!=null && serviceDetail.getService().getServiceNote().length()>0)
							 {
								 noteView.setText("注意:\r\n"+serviceDetail.getService().getServiceNote());
							 }
							 else
							 {
								 noteView.setText("注意:\r\n无注意事项");
							 }							 
							
							 // The strike-through covers the whole string, symbol included: for a
							 // price of 30, the text "￥30" gets the span from 0 to 3.
							 SpannableString spannableString1 = new SpannableString("￥"+serviceDetail.getService().getServicePrice());
							 spannableString1.setSpan(new StrikethroughSpan(),0,spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							 priceView.setText(spannableString1);
							 orderPriceView.setText("￥"+serviceDetail.getService().getServiceOrderPrice());							 
						 }
					 }
					 else
					 {
						 showToast(error_order);
					 }
				     break;	
								
            }
		}
		catch(Exception e)
		{
			// Any exception while reading the reply, such as a failed cast of params, is printed,
			// and the views keep whatever was already set.
			e.printStackTrace();
		}
	}

	@Override
	public void onApiResult(int type, boolean status, int total, int current,
			Object... params) 
	{
		
	}
}
