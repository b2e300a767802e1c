/*
 * Shows a looping, auto-scrolling banner of ads in a Gallery and routes taps on an ad to login, an
 * in-app browser or other screens. setData must run first: it stores the ad list, interval and
 * page listener, loads the "app_share" preferences and installs an adapter. That adapter's count
 * is a huge multiple of the ad count, so every position maps to an ad by position % ads.size(). A
 * Timer drives auto-scroll, and while runFlag is set, touches stop it on press and rebuild it on
 * release. Flings become single-step D-pad moves, and selections and clicks are reduced to the
 * real ad index before use.
 */
package com.teldatro.app.widget;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.teldatro.app.R;
import com.teldatro.app.event.ClickEvent;
import com.teldatro.app.ui.ActivityBrowser_;
import com.teldatro.app.ui.Car114_;
import com.teldatro.app.ui.Login_;
import com.lorvavio.common.webapi.bean.AdInfo;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Timer;

public class AdGallery extends Gallery implements View.OnTouchListener,
		AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {
	/**
	 * Set only in setData; its "mobile" entry, empty when absent, decides whether a tap counts as
	 * logged in, and "usertype" picks which path a logged-in user may take.
	 */
	public SharedPreferences prefs = null;
	private ArrayList<AdInfo> ads;
	private Context context;
	/**
	 * Gates the touch-driven stop/resume and the page callbacks; the adapter forces it false when
	 * there is a single ad.
	 */
	boolean runFlag = false;
	/**
	 * A cancelled Timer cannot be reused, so stopAutoScroll nulls it and resumeAutoScroll builds a
	 * fresh one; null therefore means stopped.
	 */
	private Timer timer;
	private boolean clickDisabled = false;
	private boolean scheduled = false;

	public AdGallery(Context context) {
		super(context);
		this.context = context;
		metrics = this.context.getResources().getDisplayMetrics();
		timer = new Timer();
	}

	public AdGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		metrics = this.context.getResources().getDisplayMetrics();
		timer = new Timer();
	}

	public AdGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		metrics = this.context.getResources().getDisplayMetrics();
		timer = new Timer();
	}

	/**
	 * Milliseconds used both as the first delay and as the period of the auto-scroll task.
	 */
	private int interval;

	public void setData(ArrayList<AdInfo> list, int interval,
			AdGalleryListeners.OnPageSelectedListener pageChangeListener,
			boolean clickDisabled_, double startGap, double endGap,
			Context context) {
		this.interval = interval;
		this.pageListener = pageChangeListener;
		this.clickDisabled = clickDisabled_;
		this.context = context;
		prefs = this.context.getSharedPreferences("app_share", Context.MODE_PRIVATE);
		ads = list;
		// The adapter takes startGap as its height ratio and endGap as its side margin.
		setAdapter(new ImageAdapter(startGap, endGap));
		setOnItemClickListener(this);
		setOnTouchListener(this);
		setOnItemSelectedListener(this);
		setSoundEffectsEnabled(false);
		// Start near the middle of the huge count, snapped down to a multiple of the ad count, so
		// the first item shown is ad 0 and the user can scroll far either way. With two ads the
		// count is 2147483646, m is 1073741823 and the selection is 1073741822, which maps to
		// index 0.
		int m = getCount() / 2;
		setSelection(m - m % ads.size());
		setFocusableInTouchMode(true);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// A move of more than 50 px to the right steps to the previous item; anything else,
		// including short swipes, steps to the next. Returning true replaces the Gallery's
		// momentum fling with exactly one step.
		if (isFlingRight(e1, e2)) {
			onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, null);
		} else {
			onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
		}
		return true;
	}

	private boolean isFlingRight(MotionEvent e1, MotionEvent e2) {
		return (e2.getX() > e1.getX() + 50);
	}

	public void startAutoScroll() {
		// Needs a live timer: after stopAutoScroll, call resumeAutoScroll instead, because timer
		// is null then.
		timer.schedule(new AutoScrollTask(this), interval, interval);
		scheduled = true;
	}

	public void setRunFlag(boolean runFlag) {
		this.runFlag = runFlag;
	}

	public boolean isAutoScrolling() {
		return timer != null && scheduled;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Press or move pauses scrolling while the finger is down, and lifting or cancelling
		// restarts it; returning false lets the Gallery still handle the gesture.
		if (MotionEvent.ACTION_UP == event.getAction()
				|| MotionEvent.ACTION_CANCEL == event.getAction()) {
			if (runFlag) {
				resumeAutoScroll();
			}
		} else if (runFlag) {
			stopAutoScroll();
		}
		return false;
	}

	public void stopAutoScroll() {
		if (timer != null) {
			timer.cancel();
			timer = null;
			scheduled = false;
		}
	}

	public void resumeAutoScroll() {

		// Does nothing if a timer already exists, so repeated resumes don't stack tasks.
		if (timer == null) {
			timer = new Timer();
			startAutoScroll();
		}
	}

	Handler handler = new AdGalleryHandler(this);

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {
		if (runFlag) {
			// Reduce the virtual position to the real ad index; for example, position 1073741823
			// with two ads reports page 1.
			pageListener.onPageSelected(pos % ads.size());
		}
	}

	private AdGalleryListeners.OnPageSelectedListener pageListener;

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {

		try {
			// Map the virtual position back to an ad; any exception in the handling below is only
			// printed, which ends the handling of that tap.
			int index = pos % ads.size();
			
			if(!clickDisabled){
				if(ads.get(index)!=null){
					AdInfo adInfo = ads.get(index);
					// A user counts as logged in when the stored mobile is non-empty; for values 1
					// to 4, logged-out users are sent to Login_.
					switch (adInfo.getIsneedlogin()) {
					case 1://需要登录，所有用户都可以访问
						if (prefs.getString("mobile", "").equals("")){
							Intent intent = new Intent(context,Login_.class);
							context.startActivity(intent);
						}else {
							// An empty web URL opens nothing and posts no click event.
							if (adInfo.getWeburl().length() > 0) {
								ActivityBrowser_.intent(context).url(adInfo.getWeburl()).title(adInfo.getTitle()).start();
								EventBus.getDefault().post(new ClickEvent(1,adInfo.getLogid()));
							}
						}
						
						break;
					case 2://需要登录，仅限 usertype 为 1 的用户进入
						if (prefs.getString("mobile", "").equals("")){
							Intent intent = new Intent(context,Login_.class);
							context.startActivity(intent);
						}else if(prefs.getString("usertype", "2").equals("1")){
							if (adInfo.getWeburl().length() > 0) {
								ActivityBrowser_.intent(context).url(adInfo.getWeburl()).title(adInfo.getTitle()).start();
								EventBus.getDefault().post(new ClickEvent(1,adInfo.getLogid()));
							}
						}else{
							// Logged-in users whose usertype is not "1" (the default is "2") get a
							// ClickEvent with code 2 instead of the page.
							EventBus.getDefault().post(new ClickEvent(2));
						}
						
						break;
					case 3:
						if(	!prefs.getString("mobile", "").equals("")){
							Intent intent = new Intent(context,Car114_.class);
							context.startActivity(intent);
						}else{
							Intent intent = new Intent(context,Login_.class);
					        context.startActivity(intent);
						}
						break;
					case 4://全年洗车
						if(!prefs.getString("mobile", "").equals("")){
							// Usertype "1" is sent as userType 5, anything else as 2.
							String userType=prefs.getString("usertype", "2").equals("1")?"5":"2";
							String userMobile=prefs.getString("mobile", "");

							String url= "https://shop.carwash.example/Zhjt/EntireYearWashCar";
							// The query is built by plain concatenation of the stored mobile and
							// the mapped user type.
							url=url+"?mobile="+userMobile+"&userType="+userType;
							ActivityBrowser_.intent(context).url(url).start();
						}else {
							Intent intent = new Intent(context,Login_.class);
					        context.startActivity(intent);
						}
					
						break;

					default:
						// Any other isneedlogin value opens the web URL without checking login.
						if (adInfo.getWeburl().length() > 0) {
							ActivityBrowser_.intent(context).url(adInfo.getWeburl()).title(adInfo.getTitle()).start();
							EventBus.getDefault().post(new ClickEvent(1,adInfo.getLogid()));
						}
						break;
					}

				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	class ViewHolder {
		ImageView imageView;
	}

	/**
	 * Supplies fixed-height ad image views to the gallery; positions past the list wrap by modulo.
	 */
	class ImageAdapter extends BaseAdapter {
		private ImageLoader imageLoader = null;
		private double ratio = 0.25;
		private double margin = 0;

		public ImageAdapter(double ratio, double margin) {
			this.ratio = ratio;
			this.margin = margin;
			imageLoader = ImageLoader.getInstance();

			// Stored in the outer displayOptions field. The loading picture shows while loading,
			// for an empty URL and on failure, and bitmaps use RGB_565 with memory and disk
			// caching.
			displayOptions = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.loadpic)
					.showImageForEmptyUri(R.drawable.loadpic)
					.bitmapConfig(Bitmap.Config.RGB_565).showImageOnFail(R.drawable.loadpic).cacheInMemory(true)
					.cacheOnDisk(true).imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
					.displayer(new SimpleBitmapDisplayer()).build();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View view = null;
			ViewHolder holder;
			// Inflate and size a view only when none is recycled; reused views keep their height
			// and their ViewHolder tag.
			if (convertView == null) {
				view = LayoutInflater.from(context).inflate(
						R.layout.ad_gallery, null);
				// Height is (screen width − 2 × margin × size factor) × ratio, rounded to a whole
				// number; for example, width 720, margin 10, factor 2 and ratio 0.5 give (720 −
				// 40) × 0.5 = 340 px.
				android.widget.Gallery.LayoutParams params = new android.widget.Gallery.LayoutParams(
						android.widget.Gallery.LayoutParams.MATCH_PARENT,
						Integer.parseInt(new DecimalFormat("0")
								.format((getScreenWidth() - 2 * margin
										* getScreenSizeTimes()) * ratio)));
				view.setLayoutParams(params);
				holder = new ViewHolder();
				holder.imageView = (ImageView) view
						.findViewById(R.id.gallery_image);
				view.setTag(holder);
			} else {
				view = convertView;
				holder = (ViewHolder) view.getTag();
			}

			

			// The image is bound on every call, because a recycled view may still show another ad.
			imageLoader.displayImage(ads.get(
					position % ads.size()).getImgurl(),
					holder.imageView, displayOptions);
			return view;
		}

		@Override
		public int getCount() {
			int size = 1;
			// With one ad, the count is 1 and runFlag is cleared, so touches no longer pause or
			// resume scrolling and no page callbacks fire. With more ads, rounding down to a
			// multiple of the ad count keeps position % size cycling evenly up to the last
			// position.
			if (ads.size() == 1) {
				setRunFlag(false);
			} else {
				// 多张时返回极大的数量以实现循环滚动
				size = Integer.MAX_VALUE / ads.size() * ads.size();
			}
			return size;
		}

	}

	private DisplayMetrics metrics;
	private DisplayImageOptions displayOptions;

	
	public int getScreenWidth() {
		return metrics.widthPixels;
	}
	

	/**
	 * Size factor from screen width: up to 320 px gives 1, up to 540 gives 1.5, up to 800 gives 2,
	 * and wider gives 3; it scales the margin in the item height.
	 */
	public double getScreenSizeTimes() {
		int screenWidth = getScreenWidth();
		double screenSizeTimes = 3;
		if (screenWidth <= 320) {
			screenSizeTimes = 1;
		} else if (screenWidth > 320 && screenWidth <= 540) {
			screenSizeTimes = 1.5;
		} else if (screenWidth > 540 && screenWidth <= 800) {
			screenSizeTimes = 2;
		}
		return screenSizeTimes;
	}

}
