/*
 * Shows the detail page for one of five fixed apps and lets the user download, install or open it.
 * The launch extras choose an index into the parallel icon, title, description and URL arrays and
 * give the target package and launch activity. The download button branches on whether a download
 * is running, whether the package is installed and whether a network is up, and opens dialogs by
 * numeric id that onCreateDialog builds from the shared dialogMessage field. downloadApk streams
 * the APK into the files directory while updating a notification, then posts a done, failed or
 * stopped message to the handler. A cancel extra in a relaunch intent clears downloading, which
 * stops the read loop.
 */
package com.teldatro.app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.teldatro.app.AbsView;
import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.presenter.ViewPresenter;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.ApiListener;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

@EActivity(R.layout.appdetail)
public class AppDetailView extends AbsView<ViewPresenter> implements
        ApiListener {
	@ViewById
	ImageView iconView;
	@ViewById
	TextView titleView;
	@ViewById
	TextView nameView;
	@ViewById
	TextView versionView;
	@ViewById
	Button downloadButton;
	@ViewById
	TextView descView;
	@ViewById
	TextView sizeView;
	/**
	 * Index into ICON_RES, TITLE_RES, DESC_RES and APK_URLS, read from extra name0 with default 0;
	 * a value outside 0..4 makes initViews throw ArrayIndexOutOfBoundsException.
	 */
	int position;
	private String packageName;
	private String activityName;
	private int sdkVersion;
    /**
     * Set from extra name5; when true, onDownloadClick reads the installed flag instead of asking
     * the package manager.
     */
    Boolean fromUpdate;
    /**
     * Shared by the UI and the download loop: set true when downloadApk starts, cleared by
     * cancelDownload or on failure, and checked by the read loop after each read, so clearing it
     * stops the transfer before the next write.
     */
    boolean downloading = false;
    /**
     * Text for the next dialog that onCreateDialog builds; both showDialog overloads set it just
     * before showing.
     */
    private String dialogMessage = "";
    /**
     * Download target and install source, built in initViews from filesDir and the last path
     * segment of the selected URL.
     */
    File apkFile = null;
    private String filesDir = null;
	NotificationManager notificationManager=null;
	private Notification notification=null;
	/**
	 * Extra key carried by the notification's pending intents; true means the user asked to
	 * cancel.
	 */
	private final String cancelAction="download_user_cancel";
    /**
     * Starts false; on the update path of onDownloadClick, true skips the download and installs or
     * launches instead.
     */
    Boolean installed=false;
    private final Handler handler;
    /**
     * Set when the byte count reaches the content length, or on any chunk when the length is
     * unknown; after the loop it picks between the done message and a log line.
     */
    private boolean downloadComplete=false;
    /**
     * ICON_RES, TITLE_RES, DESC_RES and APK_URLS are parallel arrays of five entries, all indexed
     * by position.
     */
    private static final int[] ICON_RES = {R.drawable.main_icon_0,
		R.drawable.main_icon_1, R.drawable.main_icon_4, R.drawable.main_icon_6,
		R.drawable.main_icon_7};
	private static final int[] TITLE_RES = {R.string.main_item0_text,
		R.string.main_item1_text, R.string.main_item4_text,
		R.string.main_item6_text, R.string.main_item7_text };
	private static final int[] DESC_RES = {R.string.desc_0,
		R.string.desc_1, R.string.desc_4,
		R.string.desc_6, R.string.desc_7 };

	/**
	 * Values for Message.what that downloadApk sends to the handler.
	 */
	static final int MSG_DOWNLOAD_DONE = 0;
    static final int MSG_DOWNLOAD_FAILED = 1;
    static final int MSG_DOWNLOAD_STOPPED = 2;

	/**
	 * The local file name is each entry's substring from the last slash, slash included, e.g.
	 * "/wzkjt.apk" for index 3.
	 */
	static final String[] APK_URLS = new String[] {
		"https://203.0.113.50/tyjt/tianyidaohang.apk",
		"https://203.0.113.50/tyjt/tianyijiaotong.apk",
		"https://203.0.113.50/tyjt/zhihuiqixiang.apk",
		"https://203.0.113.50/tyjt/wzkjt.apk" ,
		"https://203.0.113.50/tyjt/HangZhouTong.apk"};

    public AppDetailView() {
        // The handler is built per instance and is given this activity, so download results come
        // back to it.
        handler = new DownloadHandler(this);
    }

    /**
     * Static entry point that lets code outside this class reach the private installApk.
     */
    static void installDownloadedApk(AppDetailView activity, String filename, File file) {
        activity.installApk(filename, file);
    }

    @AfterViews
	void initViews(){
		// Runs once the layout is bound, because AppDetailView_.onViewChanged calls it; every
		// extra read here is fixed for the life of the instance.
		position=getIntent().getIntExtra("name0", 0);
		packageName=getIntent().getStringExtra("name1");
		activityName=getIntent().getStringExtra("name2");
        fromUpdate=getIntent().getBooleanExtra("name5",false);
        // installApk builds its chmod path from this same string, so the two must stay in step.
        filesDir = "/data/data/" + getPackageName() + "/files";
		sdkVersion = android.os.Build.VERSION.SDK_INT;
        // The substring keeps its leading slash and File joins it to filesDir, e.g. index 3 gives
        // filesDir/wzkjt.apk.
        apkFile = new File(filesDir, APK_URLS[position].substring(APK_URLS[position].lastIndexOf("/")));
        // On the update path the button caption is replaced with a literal string.
        if(fromUpdate) downloadButton.setText("更    新");
        // An instance created by the notification's cancel intent gets the cancel extra here;
        // apkFile has to be set first because cancelDownload deletes it.
        cancelDownload(getIntent().getBooleanExtra(cancelAction, false));
		iconView.setImageResource(ICON_RES[position]);
		titleView.setText(TITLE_RES[position]);
		nameView.setText(TITLE_RES[position]);
		descView.setText(DESC_RES[position]);
        // Size and version text come straight from extras name3 and name4, unformatted.
        sizeView.setText(getIntent().getStringExtra("name3"));
		versionView.setText(getIntent().getStringExtra("name4"));
	}

    @Click
    void onDownloadClick() {
            // Both paths show dialog 300101 while a download runs; otherwise they install, launch,
            // or ask to download (dialog 300103) or to check the network (dialog 300102).
            if (fromUpdate) {
                if (downloading) {
                    showDialog(getString(R.string.detail_apk_is_downing), 300101);
                } else if (installed) {
                    // Even with installed set, a package missing from the package manager is
                    // reinstalled from the apkFile already on disk.
                    if (!isPackageInstalled(this, packageName)) {
                        installApk(APK_URLS[position].substring(APK_URLS[position].lastIndexOf("/")), apkFile);
                    } else {
                        // 打开相应的程序
                        Intent intent = new Intent();
                        // Opens the activity named by extras name1 and name2 in a new task;
                        // startActivity throws ActivityNotFoundException if that component does
                        // not exist.
                        intent.setComponent(new ComponentName(packageName, activityName));
                        intent.setAction("android.intent.action.MAIN");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                } else {
                    // Removes any earlier file before asking, so a confirmed download starts from
                    // an empty file.
                    apkFile.delete();
                    if (isNetworkAvailable(this)) {
                        showDialog("是否下载" + getString(TITLE_RES[position]) + "？(下载完后会自动安装)", 300103);
                    } else {
                        showDialog("请检查网络", 300102);
                    }
                }
            } else {
		if (downloading) {
			showDialog(getString(R.string.detail_apk_is_downing),
					300101);
		} else if (!isPackageInstalled(this, packageName)) {
			if (isNetworkAvailable(this)) {
					showDialog("是否下载"
							+ getString(TITLE_RES[position])
							+ "？(下载完后会自动安装)", 300103);
				} else {
					showDialog("请检查网络", 300102);
				}
			} else {
				Intent intent = new Intent();
				intent.setComponent(new ComponentName(packageName,
						activityName));
				intent.setAction("android.intent.action.MAIN");
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
		}
	}

    @Click
	void onBackClick() {
		// Leaving mid-download goes through dialog 300104 so the user confirms the cancel;
		// otherwise the activity finishes with RESULT_CANCELED.
		if (downloading) {
			showDialog(300104);
		} else {
			setResult(RESULT_CANCELED);
			finish();
		}
	}

    @Override
    public void onBackPressed() {
		// Same rule as onBackClick, applied to the hardware back key.
		if (downloading) {
			showDialog(300104);
		} else {
			setResult(RESULT_CANCELED);
			finish();
		}
	}

    @Override
    protected void showDialog(int message, int id) {
		// Resolves the resource now so that onCreateDialog only ever reads a ready string.
		dialogMessage = getString(message);
		showDialog(id);
	}

    @Override
    protected void showDialog(String message, int id) {
		dialogMessage = message;
		showDialog(id);
	}

    @Override
    protected Dialog onCreateDialog(int id) {
		// The platform calls this the first time an id is shown; every alert here cannot be
		// cancelled, and each button delegates to a listener class that holds this activity.
		Dialog alertDialog = null;
		switch (id) {
		case 1:
			alertDialog= new AlertDialog.Builder(this)
			.setTitle(R.string.common_title)
			.setMessage(dialogMessage)
			.setCancelable(false)
			.setPositiveButton(R.string.common_ok,
					new DefalutListener(this))
			.create();
			break;
		case 300101:
			alertDialog = new AlertDialog.Builder(this)
					.setTitle(R.string.common_title)
					.setMessage(dialogMessage)
					.setCancelable(false)
					.setPositiveButton(R.string.common_ok,
							new DialogOnclick(this))
					.create();
			break;
		case 300102:
			alertDialog= new AlertDialog.Builder(this)
			.setTitle(R.string.common_title)
			.setMessage(dialogMessage)
			.setCancelable(false)
			.setPositiveButton(R.string.common_ok,
					new ToNetSetOnClckListener(this))
			.create();
			break;
		case 300103:
			alertDialog= new AlertDialog.Builder(this)
			.setTitle(R.string.common_title)
			.setMessage(dialogMessage)
			.setCancelable(false)
			.setPositiveButton(R.string.common_ok,
					new ReDownOnClickListener(this))
			.setNegativeButton(R.string.common_no,
					new NoReDownOnClick(this))
			.create();
			break;
		case 300104:
			// Uses a fixed string resource instead of dialogMessage, so callers can pass just the
			// id.
			alertDialog= new AlertDialog.Builder(this)
			.setTitle(R.string.common_title)
			.setMessage(R.string.detail_apk_download_exit)
			.setCancelable(false)
			.setPositiveButton(R.string.common_ok,
					new CancelDownload(this))
			.setNegativeButton(R.string.common_no,
					new ReturnAgainClickL(this))
			.create();
			break;
		default:
			// Any other id goes to the base class.
			alertDialog =super.onCreateDialog(id);
			break;
		}
		return alertDialog;
	}

    /**
     * Sends each app's code to SyncClientAct with this activity as listener; positions 1, 3 and 4
     * send the same code, and any position outside 0..4 sends nothing.
     */
    protected void syncClient(){
		if(position == 0){
		App.getApi().SyncClientAct(this, "5001");
		}
		if(position == 1){
			App.getApi().SyncClientAct(this, "6001");
			}
		if(position == 2){
			App.getApi().SyncClientAct(this, "4001");
			}
		if(position == 3){
			App.getApi().SyncClientAct(this, "6001");
			}
		if(position == 4){
			App.getApi().SyncClientAct(this, "6001");
			}
	}

	/**
	 * Scans every installed package for an exact name match; a null packageName never matches,
	 * because equals(null) is false.
	 */
	private boolean isPackageInstalled(Context activity,
			String packageName) {
		List<PackageInfo> pinfo=null;
		PackageManager pm = activity.getPackageManager();
		pinfo = pm.getInstalledPackages(0);
		if (pinfo != null) {
			for (int i = 0; i < pinfo.size(); i++) {
				String curPackageName=pinfo.get (i).packageName ;
				if(curPackageName!=null&&curPackageName.equals(packageName)){
					return true;
				}
			}
		}
		return false;
	}

    private boolean apkExists(File apk) {
        return apk.exists();
    }

    private void installApk(String filename, File file) {
        try {
            // make the downloaded apk readable by the package installer
            String command = "chmod 644 " + this.filesDir + "/" + filename;
            try {
                Runtime.getRuntime().exec(command);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            finish();
        }

        Intent intent = new Intent();
        // A VIEW intent with the APK MIME type hands the file to the system installer.
        intent.setAction("android.intent.action.VIEW");
        intent.setDataAndType(Uri.fromFile(file),
                "application/vnd.android.package-archive");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void downloadApk(String path, String filePath, String fileName) {
        // One Message is obtained up front and sent for a stop, a completion or a failure; a
        // stream that ends short with no cancel sends none.
        Message message = this.handler.obtainMessage();
		InputStream is = null;
		FileOutputStream fos = null;
		HttpURLConnection conn = null;
		try {
			if (apkFile.exists())
				apkFile.delete();
			// Set before the notification and the connection, so the back key and the button see a
			// download in progress straight away.
			downloading = true;
			notificationManager =(NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			notification =new Notification(R.drawable.icon_download, getString(TITLE_RES[position])+".apk"+"正在下载中",System.currentTimeMillis());
			notification.contentView=new RemoteViews(
					getPackageName(),R.layout.main_apk_download_notification);
			notification.contentView.setProgressBar(R.id.pb, 100, 0, false);
			Intent intent=new Intent(this,AppDetailView_.class);
			// From Honeycomb on, a visible cancel button reopens this activity with the cancel
			// extra true, and tapping the body reopens it with false. Older versions hide the
			// button, make the whole notification the cancel action and append a cancel hint to
			// the text.
			if(sdkVersion>=Build.VERSION_CODES.HONEYCOMB){
				notification.contentView.setViewVisibility(R.id.notification_cancel, View.VISIBLE);
	        	intent.setAction("intent1");
	        	intent.putExtra(cancelAction, true);
	        	PendingIntent closeButtonclickPendingIntent=PendingIntent.getActivity(
	        			this, 0, intent, 0);
	        	notification.contentView.setOnClickPendingIntent(R.id.notification_cancel, closeButtonclickPendingIntent);
				// Both pending intents use request code 0 and the same component; they differ only
				// by action, and that is what keeps them separate, because PendingIntent matching
				// ignores extras.
				intent.setAction("intent2");
				intent.putExtra(cancelAction, false);
				PendingIntent contentclickPendingIntent=PendingIntent.getActivity(
						this, 0, intent, 0);
				notification.contentIntent=contentclickPendingIntent;
				notification.contentView.setTextViewText(R.id.down_tv, getString(TITLE_RES[position])+".apk"+"正在下载中"+"0%");
			}else{
				notification.contentView.setViewVisibility(R.id.notification_cancel, View.GONE);
	        	intent.setAction("intent1");
	        	intent.putExtra(cancelAction, true);
	        	PendingIntent pendingIntent=PendingIntent.getActivity(
	        			this, 0, intent, 0);
	        	notification.contentIntent=pendingIntent;
				notification.contentView.setTextViewText(
						R.id.down_tv,
						getString(TITLE_RES[position])
								+ ".apk" + "正在下载中" + "0%"
								+ getString(R.string.detail_apk_download_cancel));
			}
			// Every progress update and cancelDownload use notification id 0, so they all replace
			// or clear this same entry.
			notificationManager.notify(0, notification);
			URL url = new URL(path);
			conn = (HttpURLConnection) url
			.openConnection();
			// A connect or read stall longer than 30 s throws, which leads to the catch and the
			// failure message.
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(30000);
			conn.setRequestMethod("GET");
			conn.setRequestProperty("Accept", "image/gif, image/jpeg, image/pjpeg, image/pjpeg, application/x-shockwave-flash, application/xaml+xml, application/vnd.ms-xpsdocument, application/x-ms-xbap, application/x-ms-application, application/vnd.ms-excel, application/vnd.ms-powerpoint, application/msword, */*");
			conn.setRequestProperty("Accept-Language", "zh-CN");
			conn.setRequestProperty("Referer", path);
			conn.setRequestProperty("Charset", "UTF-8");
			conn.setRequestProperty("User-Agent", "Mozilla/4.0 (compatible; MSIE 8.0; Windows NT 5.2; Trident/4.0; .NET CLR 1.1.4322; .NET CLR 2.0.50727; .NET CLR 3.0.04506.30; .NET CLR 3.0.4506.2152; .NET CLR 3.5.30729)");
			conn.setRequestProperty("Connection", "Keep-Alive");
            is = conn.getInputStream();
            // getContentLength returns -1 when the server sends no length, which changes the
            // progress and completion checks below.
            int all = conn.getContentLength();
            byte[] buffer = new byte[1024];
            int len = 0;
            fos = new FileOutputStream(apkFile);
            long total = 0;
            int count = 0;
            // The read comes before the downloading check, so after a cancel, one more chunk is
            // read but not written.
            while (((len = is.read(buffer)) != -1) && downloading) {
                fos.write(buffer, 0, len);
                total += len;
                // The first chunk shows 1% and sets count to 1, the base for the 5-point steps
                // below.
                if (count == 0) {
					notification.contentView.setProgressBar(R.id.pb, 100, 1, false);
					if(sdkVersion>=Build.VERSION_CODES.HONEYCOMB){
						notification.contentView.setTextViewText(
								R.id.down_tv,
								getString(TITLE_RES[position])
										+ ".apk"
										+ "正在下载中"
										+ "1%");
					}else{
						notification.contentView.setTextViewText(
								R.id.down_tv,
								getString(TITLE_RES[position])
										+ ".apk"
										+ "正在下载中"
										+ "1%"
										+ getString(R.string.detail_apk_download_cancel));
					}
					notificationManager.notify(0, notification);
					++count;
				}
                // Updates in 5-point steps: with count 1 the first update comes at 6%, then 11%,
                // 16% and so on. E.g. all=2,000,000 and total=130,000 gives 6, so count becomes 6
                // and the bar shows 6. A negative length never passes this test, and a zero length
                // throws ArithmeticException and ends in the failure branch.
                if(((int)((total * 100) / all))-5>=count){
                    count+=5;
					notification.contentView.setProgressBar(R.id.pb, 100, (int)(total*100/all), false);
					if(sdkVersion>=Build.VERSION_CODES.HONEYCOMB){
						notification.contentView.setTextViewText(
								R.id.down_tv,
								getString(TITLE_RES[position])
										+ ".apk"
										+ "正在下载中"
										+ total * 100 / all
										+ "%");
					}else{
						notification.contentView.setTextViewText(
								R.id.down_tv,
								getString(TITLE_RES[position])
										+ ".apk"
										+ "正在下载中"
										+ total * 100 / all
										+ "%"
										+ getString(R.string.detail_apk_download_cancel));
					}
					notificationManager.notify(0, notification);

                }
                // With a known length, completion means every byte arrived; with an unknown
                // length, any chunk counts, so reaching end of stream counts as success.
                if (total == all || all < 0) {
                    downloadComplete = true;
                }

            }
            fos.close();
            is.close();
            // Only at Honeycomb and below is the progress notification removed here; on later
            // versions it stays.
            if(sdkVersion<=Build.VERSION_CODES.HONEYCOMB)
            notificationManager.cancel(0);

            // A cancel comes first, so a stopped download never reports done even if all its bytes
            // arrived.
            if(!downloading){
                message.what = MSG_DOWNLOAD_STOPPED;
                handler.sendMessage(message);
            }else {	if(downloadComplete){
					message.what = MSG_DOWNLOAD_DONE;
					handler.sendMessage(message);
				}
				else{
					// The stream ended before the content length with no cancel: this is only
					// logged.
					LogUtil.log("ApkDownload", "下载超时");
				}
			}
		} catch (Exception e) {
		// The exception goes to the handler in obj. The streams are closed, the connection is
		// dropped and the partial file is deleted, so a retry starts clean.
		message.what = MSG_DOWNLOAD_FAILED;
		message.obj = e;
			// Error happens
			handler.sendMessage(message);
			downloading = false;
			if (fos != null) try { fos.close(); } catch (IOException ignored) {}
			if (is != null) try { is.close(); } catch (IOException ignored) {}
			if (conn != null) conn.disconnect();
			if (apkFile.exists()) apkFile.delete();
		}
	}

	class DownloadRunnable implements Runnable {


        @Override
        public void run() {
            // Reads position and filesDir from the activity when it runs, so initViews must have
            // run first.
            downloadApk(AppDetailView.APK_URLS[position], filesDir,
					AppDetailView.APK_URLS[position].substring(APK_URLS[position].lastIndexOf("/")));
        }
    }



    @Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Reached when an intent is delivered to the running instance, as the notification's
		// intents can be; the cancel extra decides whether to stop.
		cancelDownload(intent.getBooleanExtra(cancelAction, false));
	}

	/**
	 * Clearing downloading makes downloadApk's loop exit. The manager is looked up here if no
	 * download set it, as when the cancel intent created a fresh instance.
	 */
	private void cancelDownload(Boolean cancelRequested){
		if(cancelRequested){
			downloading = false;
			if (notificationManager == null)
				notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			notificationManager.cancel(0);
			if(apkFile.exists())apkFile.delete();
			showToast(getString(R.string.detail_apk_cancel_already));
		    }
	}

    /**
     * True only when there is an active network that reports itself available.
     */
    public static boolean isNetworkAvailable(Context activity) {
        ConnectivityManager connectivitymanager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkinfo = connectivitymanager.getActiveNetworkInfo();
        return networkinfo != null && networkinfo.isAvailable();
    }


	/**
	 * AppDetailView_ posts calls to the main looper before this runs.
	 */
	@UiThread
	@Override
	public void notifyUpdateView(int messageType, Object... params) {
		switch (messageType) {

		default:
			break;
	}
}

}
