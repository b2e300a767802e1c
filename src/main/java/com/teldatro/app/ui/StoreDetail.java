/*
 * Activity that shows a store: a header with logo, address and phone, a list of the store's
 * services, a favourite toggle and a free-coupon button. init runs after the views are bound. It
 * reads the store id and a ServiceDetail from the launch intent, sets up image options and the
 * list, and asks the API for the store's services. Replies come back through notifyUpdateView,
 * keyed by update type. One fills the header and list, one flips the favourite state after the
 * server confirms it, and one opens registration. returnResult records that a favourite request
 * was sent, so closing then reports RESULT_OK.
 */
package com.teldatro.app.ui;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ab.view.pullview.AbPullListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.teldatro.app.AbsView;
import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.adapter.StoreListAdapter;
import com.teldatro.app.bean.ServiceDetail;
import com.teldatro.app.listener.DefaultDisplayer;
import com.teldatro.app.listener.UpdateListener;
import com.teldatro.app.presenter.MapPresenter;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.bean.CarServiceBean;
import com.lorvavio.common.webapi.bean.GetServiceByEntIdBean;
import com.lorvavio.common.webapi.bean.RegisterUserCheckBean;
import com.lorvavio.common.webapi.bean.UpdateUserCookieBean;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;

@EActivity(R.layout.store_detail)
public class StoreDetail extends AbsView<MapPresenter> implements AdapterView.OnItemClickListener,UpdateListener,ApiListener 
{        
    @ViewById TextView nameView,titleView;
    @ViewById ImageButton collectButton;     
    @ViewById RelativeLayout freeLayout;
    @ViewById Button freeButton;
    
    private View headerView;

    private DisplayImageOptions imageOptions;
	private int entId;
	private ImageLoader imageLoader= null;
	private ImageLoadingListener imageDisplayer = new DefaultDisplayer();  
	
	/**
	 * Whether the store is a favourite. It is set from the reply's isfavor flag and flipped only
	 * after a confirmed toggle.
	 */
	private Boolean collected=false; 
	
	/**
	 * Set to true when a favourite request is sent; it decides whether closing sets RESULT_OK.
	 */
	private boolean returnResult = false;
	
	/**
	 * Backing list shared with the adapter. Replies append to it and then notify the adapter.
	 */
	private ArrayList<CarServiceBean> carServices= new ArrayList<CarServiceBean>(); 
	
	GetServiceByEntIdBean entDetail;
	
	private AbPullListView listView = null;
	
	private StoreListAdapter adapter = null;
	
	private ServiceDetail serviceDetail;
    
	@Click void finishWithResult() {

		// The activity leaves with RESULT_OK only after a favourite request was sent; otherwise no
		// result is set.
		if (returnResult) {
			setResult(RESULT_OK);
			finish();
		} else
			finish();
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		boolean handled = false;

		// Back is handled the same way as the back button and reported as consumed, so the
		// superclass handling does not run for it.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			if (returnResult) {
				setResult(RESULT_OK);
				finish();
			} else
				finish();

			handled = true;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}

		return handled;
	}

	   @AfterViews void init()
	    {	    	
	    	mobile=abSharedPreferences.getString("mobile", "");
	    	presenter=new MapPresenter(this,this);	    	
	    	
    		Intent intent = getIntent();
    		// The store id and detail come under the keys name1 and name2. A missing id yields 0,
    		// which is then sent to the API as "0".
    		entId = intent.getIntExtra("name1", 0);
    		serviceDetail =(ServiceDetail) intent.getSerializableExtra("name2"); 
    		
    		// Images are cached on disc only. The wait drawable shows while loading, and the fail
    		// drawable shows for an empty URI or a load error.
    		imageOptions = new DisplayImageOptions.Builder()
    		.showStubImage(R.drawable.picture_wait)
    		.showImageForEmptyUri(R.drawable.picture_fail)
    		.showImageOnFail(R.drawable.picture_fail)
    		.cacheInMemory(false)
    		.cacheOnDisc(true)
    		.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
    		.displayer(new SimpleBitmapDisplayer())
    		.build();
    		
    		imageLoader= ImageLoader.getInstance();
            
    		// The list adapter needs entId and serviceDetail, so it is built after they are read.
    		// Building it also sends the first request.
    		initListView();
    		
    		// freeButton is already bound here, because init is called from the view-binding
    		// callback.
    		freeButton.setOnClickListener(new StoreDetailFreeClickListener(this));
	    }
	   
	   @Override
	   public void onResume() {
	   	super.onResume();
	   	
	   	// The label is recomputed on every resume, so it reflects a login done in Login_, which
	   	// toggleCollect opens. With no mobile it shows the login label. User type "1", or a
	   	// positive free order count, shows the use-coupon label; anything else shows the
	   	// get-coupon label. For example, usertype "2" with my_free_order_num 0 gives the
	   	// get-coupon text.
	   	mobile=abSharedPreferences.getString("mobile", "");
		if(mobile.equals(""))
		{
			freeButton.setText("立即登录");
		}
		else
		{
			if(abSharedPreferences.getString("usertype", "2").equals("1"))
			{
				freeButton.setText("立即使用洗车券");
			}
			else
			{
				if(abSharedPreferences.getInt("my_free_order_num", 0)>0)
				{
					freeButton.setText("立即使用洗车券");
				}
				else
				{
					freeButton.setText("免费获取洗车券");
				}
			}
		}				
	   }


	   private void initListView()
	   {
	   	  listView=(AbPullListView) findViewById(R.id.listView);

	      // The header is inflated with no parent and added as a non-selectable header.
	      // notifyUpdateView fills its views later.
	      headerView = mInflater.inflate(R.layout.store_list_head, null);

	      listView.addHeaderView(headerView, null, false);

	      // Pull-to-refresh and load-more are both off, so the list is filled from a single
	      // request.
	      listView.setPullRefreshEnable(false);
	      listView.setPullLoadEnable(false);

	      listView.getHeaderView().setHeaderProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
	      listView.getFooterView().setFooterProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));

	      adapter = new StoreListAdapter(this, carServices, R.layout.store_detail_list,entId,serviceDetail);	    
	      listView.setAdapter(adapter);
	      
	      listView.setAbOnListViewListener(new StoreDetailListViewListener(this));
	      
	      loadServiceDetail(); 
	   }   
	   
	   
	   @Override
	   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		   
	   }
	   
	    void loadServiceDetail() 
	    {
	        showProgressDialog(getString(R.string.common_receive_data));
	        // The reply arrives in notifyUpdateView, which removes the dialog.
	        App.getApi().GetServiceByEntId(this,String.valueOf(entId));          	 
	    }
	
	   
	   String mobile="";
	   
	   private final int collectValue=1,cancelValue=2;
	   
	   @Click void toggleCollect()
	   {
		   // Without a stored mobile, the user is sent to Login_ instead. onResume refreshes
		   // mobile, so the toggle works after returning from a login.
		   if(mobile.equals(""))
		   {
			   startActivity(new Intent(StoreDetail.this,Login_.class));
		   }
		   else
		   {
			   returnResult=true;
			   showProgressDialog(getString(R.string.common_receive_data));
	           
	           // Sends cancelValue when the store is already a favourite and collectValue
	           // otherwise. The local state changes only when the reply confirms it.
	           if(collected)
	           {
		      	  App.getApi().UpdateUserCookie(this, String.valueOf(entId),String.valueOf(cancelValue));
	           }
	           else
	           {
			      App.getApi().UpdateUserCookie(this, String.valueOf(entId),String.valueOf(collectValue));
	           }
		   }
	   }
	   
	   private void updateCookie(int value)
	   {	   	
		   showProgressDialog(R.string.common_receive_data);
	       App.getApi().UpdateUserCookie(this, String.valueOf(entDetail.getEnterIinfo().getEntId()),String.valueOf(value));
	   }
	   
	   
		@Override
		public void onApiResult(int type, boolean status, int total, int current,
				Object... params) {
			// Only type 999999 is handled, and it closes the screen.
			switch (type) 
			{
				case 999999:
					 finish();
					 break;	
			}
		}
		
		
		@Override
		public void notifyUpdateView(int updateType, Object... params) {
			// The dialog is removed before parsing, so it closes even when the reply carries an
			// error.
			removeProgressDialog();
			try {
				   
				// params[0] is the error text, empty on success. A value that is not a String
				// throws and is caught below.
				String error=(String) params[0];
				
				switch (updateType) 
				{
				 case 210007: 
						if(error.length()==0)
						{
							RegisterUserCheckBean bean=(RegisterUserCheckBean) params[1];	
							Intent intent=new Intent(StoreDetail.this,RegPageOpen_.class);
							intent.putExtra("name1", abSharedPreferences.getString("mobile", ""));
							intent.putExtra("name2", bean.getIsneedpwd());
							intent.putExtra("name3", bean.getIsneedfeeno());
							// Registration opens with request code 1204, passing the stored mobile
							// and two flags from the reply.
							startActivityForResult(intent, 1204);
						}
						else
						{
							showToast(error);
						}
						break;					
					 case 20482:
						 if(error.length()==0)
						 {
							 entDetail=(GetServiceByEntIdBean)params[1];
							 
							 if(entDetail==null || entDetail.getEnterIinfo()==null)
							 {								 
							 }
							 else
							 {
								 // Services are appended to the shared list, and then the adapter
								 // is told to redraw.
								 carServices.addAll(entDetail.getCarService());
								 adapter.notifyDataSetChanged();
								 
								 ImageView logoView=(ImageView)headerView.findViewById(R.id.img);
								 
								 TextView addressView=(TextView) headerView.findViewById(R.id.address);
								 ImageButton wayButton=(ImageButton)headerView.findViewById(R.id.btn_way);
								 
								 TextView callView=(TextView) headerView.findViewById(R.id.call);
								 ImageButton callButton=(ImageButton)headerView.findViewById(R.id.btn_call);  																 
								 
								 // The header views are looked up in headerView, not in the
								 // activity layout.
								 imageLoader.displayImage(entDetail.getEnterIinfo().getIcon(), logoView, imageOptions, imageDisplayer);
								 addressView.setText(entDetail.getEnterIinfo().getAddress());
								 callView.setText(entDetail.getEnterIinfo().getTelephone());
			                     
								 nameView.setText(entDetail.getEnterIinfo().getName());
								 
								 // isfavor 1 marks a favourite and shows the filled icon; any
								 // other value shows the empty one.
								 if(entDetail.getEnterIinfo().getIsfavor()==1)
								 {
									 collected=true;
								     collectButton.setImageResource(R.drawable.icon_collection_p);
								 }
								 else
								 {
									 collected=false;
								     collectButton.setImageResource(R.drawable.icon_collection_n);
								 }
								 
								 // The free layout is shown only when isfreeclean is 1.
								 if(entDetail.getEnterIinfo().getIsfreeclean()==1)
								 {
									 freeLayout.setVisibility(View.VISIBLE);
								 }
								 else
								 {
									 freeLayout.setVisibility(View.GONE);
								 }
								 
								 // Header click listeners are attached only after the data
								 // arrives, so taps before that do nothing.
								 addressView.setOnClickListener(new StoreDetailAddressClickListener(this));
								 
								 callView.setOnClickListener(new StoreDetailCallClickListener(this));
								 
								 wayButton.setOnClickListener(new StoreDetailWayClickListener(this));  
								 
		                         callButton.setOnClickListener(new StoreDetailCallButtonClickListener(this));
							 }
							 
						 }
						 else
						 {
							 showToast(error);
						 }
						 break;
					 case 12290:
						 if(error.length()==0)
						 {
							 UpdateUserCookieBean bean= (UpdateUserCookieBean)params[1];
							 
							 showToast(bean.getMessage());
							 
							 // Only retcode "1" flips the icon and the state; the message toast
							 // appears in every case. For example, with collected true and retcode
							 // "1", the empty icon is shown and collected becomes false.
							 if(bean.getRetcode().equals("1"))
							 {
								 if(collected)
						         {
							      collectButton.setImageResource(R.drawable.icon_collection_n);							      
						         }
						         else
						         {						      
							      collectButton.setImageResource(R.drawable.icon_collection_p);	
						         }
								 
								 collected=!collected;
							 }
						 }
						 else
						 {
							 showToast(error);
						 }
				         break;
				}
			} 
			catch (Exception e) 
			{
				// Any exception while reading the reply is printed, and the screen keeps its
				// current state.
				e.printStackTrace();
			}
		}
}
