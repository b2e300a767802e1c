/*
 * Shows a live RTSP channel in an activity by pulling frames from the mcuplay native library and
 * drawing them onto a SurfaceView. onCreate builds the stream address from the intent's id, holds
 * a wake lock, and starts a play thread and a TimerThread. renderFrames turns each native frame
 * into a BMP, scales it to the screen and posts it to the surface. Errors, clock ticks, timeouts
 * and lost connectivity reach the UI as message codes sent to handler. The volatile isPlaying flag
 * links the pieces: onPause clears it and joins the play thread before stopping the native player,
 * and onResume and onRestart set it again.
 */
package com.zj.pub.mcu;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.umeng.socialize.controller.UMSocialService;
import com.teldatro.app.AbsView;
import com.teldatro.app.R;
import com.zj.pub.mcu.util.BmpHeaderBuilder;
import com.zj.pub.mcu.util.NetworkUtils;

import java.io.UnsupportedEncodingException;
import java.util.Timer;

public class JniRealtimePlayer extends AbsView implements
		SurfaceHolder.Callback {
	TimeLimitTimer countdownTimer;
	TextView loadingText;
	private TextView titleText;
	private ImageButton backButton;

	private TextView countdownText;
	private PowerManager powerManager;
	private Button pauseButton;
	private Button shareButton;
	UMSocialService shareService = null;
	/**
	 * Clock fields rebuilt every cycle by TimerThread from elapsedMillis. seconds and minutes stay
	 * below 60 after the split.
	 */
	public long seconds;
	public long minutes;
	public long hours;
	public long elapsedMillis = 0;
	public Handler handler;
	private PowerManager.WakeLock wakeLock;
	private Bitmap scaledBitmap;// 位图

	private int screenWidth;
	private int screenHeight;
	private SurfaceView surfaceView;
	private SurfaceHolder surfaceHolder;

	private String rtspUrl;
	private boolean isTiming = false;
	/**
	 * Volatile because the UI thread clears it while another thread is looping in renderFrames or
	 * TimerThread, and those loops must see the change.
	 */
	volatile boolean isPlaying = true;
	byte[] picDataJpg;
	String currentUrl;

	private int networkStatus;

	/**
	 * While true, TimerThread recomputes idleMillis from lastDataTime every cycle. onPause turns
	 * it off.
	 */
	boolean checkIdle = false;

	// 最近一次收到数据的时间与当前时间
	long lastDataTime;
	private long currentDataTime;
	/**
	 * Written by TimerThread and read by renderFrames. It is refreshed only while checkIdle is
	 * set.
	 */
	long idleMillis;

	// 位图填充
	private Canvas canvas = null;
	private Paint paint = new Paint();

	// 暂停延时补偿时间
	private long pauseStartTime;
	private long pauseEndTime;
	private long totalPausedMillis = 0;
	private long startMillis = System.currentTimeMillis();
	private Bitmap frameBitmap;
	private Thread playThread;
	private TimerThread timerThread;

	// ---------mcuplay接口------------------------

	private byte[] bmpBuffer;

	/**
	 * These are bound to the mcuplay library loaded in the static block. The code here calls
	 * rp_stop, rp_destroy, rp_getData and rp_getTcpStatus.
	 */
	public native int rp_initilaze(int playhandle, int heardview);

	public native int rp_createRtspConn(String urlString);

	public native int rp_play();

	public native int rp_stop();

	public native int rp_startRecord(String name);

	public native int rp_stopRecord();

	public native int rp_capture(String urlString);

	public native int rp_destroy();

	public native byte[] rp_getData();

	public native int rp_getTcpStatus();

	public native int rp_playWidth();

	public native int rp_playHeight();

	static {
		try {
			// Runs once, at class initialization, before any native method can be reached.
			System.loadLibrary("mcuplay");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Values for Message.what sent to handler. The shown threads send msgError, msgTick,
	 * msgTimeout, msgNetworkLost and msgTcpError.
	 */
	public int msgOpen = 101001;
	public int msgPlay = 101002;
	public int msgPause = 101003;

	public int msgStop = 101004;
	public int msgRecord = 101005;
	public int msgCapture = 101006;

	public int msgError = 101007;
	public int msgBusy = 101008;
	public int msgTimeout = 101009;
	public int msgNetworkLost = 102001;
	public int msgTick = 102002;
	public int msgReconnect = 102003;
	public int msgTcpError = 102004;

	private AlertDialog dialog = null;
	Timer timer = new Timer();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.videomedia);
		String id = getIntent().getStringExtra("id");
		String title = getIntent().getStringExtra("title");
		surfaceView = (SurfaceView) findViewById(R.id.play_sv_play);
		loadingText = (TextView) findViewById(R.id.play_tv_load4);
		titleText = (TextView) findViewById(R.id.tv_title);
		countdownText = (TextView) findViewById(R.id.tv_conut);
		pauseButton = (Button) findViewById(R.id.btn_pause);
		shareButton = (Button) findViewById(R.id.btn_share);
		backButton = (ImageButton) findViewById(R.id.btn_back);
		titleText.setText(title);
		// id is concatenated as given into the PuId-ChannelNo parameter, so a missing extra
		// becomes the text null.
		rtspUrl = "rtsp://203.0.113.10:557/service?UserId=viewer@demo.example&PuId-ChannelNo=" + id
				+ "&PlayMethod=0&StartTime=0&EndTime=0&Offset=0&PuProperty=0&StreamingType=0";
		// These steps must run in this order. Both setup methods touch loadingText, which must
		// already be found. handler must exist before either thread starts sending messages.
		initScreenSize();
		setupSurface();
		initHandler();
		// 电源管理
		powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// Keeps the screen on during playback. onDestroy releases it.
		wakeLock = this.powerManager.newWakeLock(
				PowerManager.FULL_WAKE_LOCK, "My Tag");
		wakeLock.acquire();
		// 播放
		startPlayThread();
		// 返回
		backButton.setOnClickListener(new BackClickListener(this));
		// 分享
		shareButton.setOnClickListener(new ShareClickListener(this));
		// 定时
		timerThread = new TimerThread();
		timerThread.start();

	}

	@Override
	public void onResume() {
		super.onResume();
		if (currentUrl == null) {
			exitPlayer();
		}
		// isPlaying starts true, so the onResume right after onCreate starts no second thread. A
		// new thread starts only after onPause has cleared the flag.
		if (isPlaying == false) {
			isPlaying = true;
			startPlayThread();
		}
	}

	// 暂停
	@Override
	public void onPause() {
		super.onPause();
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		checkIdle = false;
		isPlaying = false;
		try {
			// Blocks the UI thread until the play thread's run returns. Only then are rp_stop and
			// rp_destroy called, so the player is not torn down while the thread still reads
			// frames.
			playThread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		rp_stop();
		rp_destroy();
		System.gc();
	}

	@Override
	public void onRestart() {
		super.onRestart();
		if (currentUrl == null) {
			exitPlayer();
		}
		if (isPlaying == false) {
			isPlaying = true;
			startPlayThread();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// the timer thread, started in onCreate, ends with the activity
		timerThread.interrupt();
		// The null check plus reset means the wake lock is released at most once.
		if (wakeLock != null) {
			wakeLock.release();
			wakeLock = null;
		}
	}

	// 初始化屏幕
	public void initScreenSize() {
		// Sizes are in pixels. renderFrames uses them as the target size for the drawn frame.
		screenHeight = this.getWindow().getWindowManager()
				.getDefaultDisplay().getHeight();
		screenWidth = this.getWindow().getWindowManager().getDefaultDisplay()
				.getWidth();
		loadingText.setTextColor(Color.YELLOW);
	}

	private void setupSurface() {
		surfaceHolder = surfaceView.getHolder();
		surfaceHolder.addCallback(this);
		hideLoading();
		// Non-null from here on. onResume and onRestart finish the activity when it is null.
		currentUrl = rtspUrl;
		networkStatus = NetworkUtils.getUrlType(currentUrl);
		if (networkStatus == NetworkUtils.URL_RTSP) {
			hideLoading();
		}
	}

	public void initHandler() {
		handler = new MessageHandler(this);
	}

	/**
	 * Each call makes a new thread and overwrites playThread, so onPause joins the most recent
	 * one.
	 */
	private void startPlayThread() {
		PlayRunnable playRunnable = new PlayRunnable(this);
		playThread = new Thread(playRunnable);
		playThread.start();
	}

	void renderFrames(int width, int height) {
		float scalex;
		float scaley;

		scaley = (float) (screenHeight * 1.0 / width);
		scalex = (float) (screenWidth * 1.0 / height);

		BmpHeaderBuilder bhb = new BmpHeaderBuilder(width, height);
		Message msg = new Message();
		// Count of 24-bit pixel bytes. For example, 320x240 gives 230400 bytes, so the BMP buffer
		// is 230454.
		int iLen = width * height * 3;

		// 循环取得byte[]类型的数据
		while (isPlaying) {
			try {
				picDataJpg = rp_getData();// 从底层获取帧数据
				// Byte 0 is a flag, and 1 means pixel data follows from index 1. A null result
				// throws NullPointerException and an empty array throws
				// ArrayIndexOutOfBoundsException. Both are caught below.
				if (picDataJpg[0] == 1) {

					if (bmpBuffer != null) {
						bmpBuffer = null;
					}
					// 54 bytes is the BMP file header (14) plus the info header (40), filled by
					// BmpHeaderBuilder for this width and height.
					bmpBuffer = new byte[54 + iLen];
					System.arraycopy(bhb.getHeader(), 0, bmpBuffer, 0, 54);// BMP文件头
					System.arraycopy(picDataJpg, 1, bmpBuffer, 54, iLen);// 头+数据==bmp数据
					if (picDataJpg != null) {
						picDataJpg = null;
					}

					frameBitmap = BitmapFactory.decodeByteArray(bmpBuffer, 0,
							iLen + 54);
					if (bmpBuffer != null) {
						bmpBuffer = null;
					}

					// This reduces to screenWidth / width horizontally and screenHeight / (2 *
					// height) vertically. For a 1080x1920 screen and a 352x288 frame that gives
					// about 3.07 and 1920/576 = 3.33.
					float xScale = ((float) screenWidth / (float) 320)
							* ((float) 320 / (float) width);
					float yScale = ((float) screenHeight / (float) 480)
							* ((float) 240 / (float) height);
					Matrix matrix = new Matrix();
					matrix.postScale(xScale, yScale);
					// Builds a scaled, filtered copy, which is drawn at the surface's top-left
					// corner.
					scaledBitmap = Bitmap.createBitmap(frameBitmap, 0, 0,
							width, height, matrix, true);

					// lockCanvas returns null while the surface is unavailable. The draw then
					// throws NullPointerException, which the catch below reports as msgError.
					// It is locked once the frame is built, so a frame that fails to decode
					// leaves it unlocked.
					canvas = surfaceHolder.lockCanvas();// 得到画布，锁在画布上画画
					canvas.drawBitmap(scaledBitmap, 0, 0, paint);
					surfaceHolder.unlockCanvasAndPost(canvas);// 解锁，显示
					if (scaledBitmap != null) {
						scaledBitmap = null;
					}
					if (frameBitmap != null) {
						frameBitmap = null;
					}
				} else {
					// No frame arrived. If TimerThread has measured more than 20 s without data,
					// playback ends and msgError is posted once.
					if (idleMillis > 20000) {
						isPlaying = false;
						Message message = new Message();
						message.what = msgError;
						handler.sendMessage(message);
						break;
					}
				}
			} catch (NullPointerException e) {
				msg = new Message();
				msg.what = msgError;
				handler.sendMessage(msg);
			} catch (ArrayIndexOutOfBoundsException e) {
				msg = new Message();
				msg.what = msgError;
				handler.sendMessage(msg);
			}

		}
	}

	/**
	 * The surface callbacks do nothing. Drawing relies on lockCanvas from the frame loop instead.
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}

	public void exitPlayer() {
		finish();
	}

	// 定时器
	class TimeLimitTimer extends CountDownTimer {
		/**
		 * Shows the remaining whole seconds on each tick and finishes the activity at the end. For
		 * example, 61500 ms left shows 61.
		 */
		public TimeLimitTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			exitPlayer();
		}

		@Override
		public void onTick(long millisUntilFinished) {
			countdownText.setText("时间限制：" + millisUntilFinished / 1000 + "秒");
		}
	}

	public void showDialog2(String title, final boolean isStop) {
		// Any dialog already showing is dismissed first, so at most one is open. isStop is passed
		// to the button's listener.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
			dialog = null;
		}
		dialog = new AlertDialog.Builder(this)
				.setTitle("提示")
				.setMessage(title)
				.setNegativeButton("确认",
						new DialogClickListener(this, isStop)).show();
	}

	// 将按ISO-8859-1读入的字符串重新按UTF-8解码
	static String toUtf8(String text) {
		// Null comes back unchanged, as does the input if either charset is unsupported. UTF-8
		// bytes read as Latin-1 become one char per byte, so re-encoding recovers the original
		// bytes.
		if (text != null) {
			try {
				text = new String(text.getBytes("ISO-8859-1"), "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return text;
	}

	public void setLoadingVisibility(int state) {
		// States 1 to 4 all show the text, and any other value leaves it unchanged.
		switch (state) {
		case 1:
			loadingText.setVisibility(View.VISIBLE);
			break;
		case 2:
			loadingText.setVisibility(View.VISIBLE);
			break;
		case 3:
			loadingText.setVisibility(View.VISIBLE);
			break;
		case 4:
			loadingText.setVisibility(View.VISIBLE);
			break;
		}

	}

	// 隐藏载入文字;
	final void hideLoading() {
		// INVISIBLE hides the text but keeps its layout space.
		loadingText.setVisibility(View.INVISIBLE);
	}

	/**
	 * Runs about every 100 ms until interrupted by onDestroy. An interrupt during sleep throws, is
	 * caught below and ends the thread.
	 */
	class TimerThread extends Thread {
		@Override
		public void run() {
			super.run();
			try {
				do {
					long now = System.currentTimeMillis();
					if (isTiming) {
						if (pauseStartTime - pauseEndTime > 0) {
							totalPausedMillis = pauseStartTime - pauseEndTime
									+ totalPausedMillis;
						}
						elapsedMillis = now - startMillis - totalPausedMillis;
						if (elapsedMillis < 0) {
							elapsedMillis = 0;

						}
						if (pauseStartTime != 0) {
							pauseStartTime = 0;
							pauseEndTime = 0;
						}
					} else {
						elapsedMillis = now - startMillis;
					}
					// Example: 3725000 ms gives 3725 s, 62 min and 1 h. Subtracting then leaves 5
					// s and 2 min, which is 1:02:05.
					seconds = elapsedMillis / 1000;

					minutes = seconds / 60;

					hours = minutes / 60;
					seconds -= minutes * 60;
					minutes -= hours * 60;
					if (minutes > 60)
						minutes = minutes - 60;
					hours = hours;

					sleep(100);
					Message message = new Message();
					message.what = msgTick;
					// Ticks go out only while isPlaying is true, whichever branch computed the
					// time.
					if (isTiming) {
						if (isPlaying) {
							handler.sendMessage(message);
						}
					} else {
						if (isPlaying) {
							handler.sendMessage(message);
						}
					}

					if (checkIdle) {
						currentDataTime = System.currentTimeMillis();
						idleMillis = currentDataTime - lastDataTime;

						// While data stays absent, msgTimeout is sent on every cycle after 20 s.
						if (idleMillis > 20000) {
							Message tMessage = new Message();
							tMessage.what = msgTimeout;
							handler.sendMessage(tMessage);
						}
					}

					if (!NetworkUtils
							.isNetworkAvailable(JniRealtimePlayer.this.getApplicationContext())) {
						// The view change is posted to the UI thread because this runs on
						// TimerThread. msgNetworkLost repeats every cycle while offline.
						runOnUiThread(JniRealtimePlayer.this::hideLoading);
						Message tMessage = new Message();
						tMessage.what = msgNetworkLost;
						handler.sendMessage(tMessage);
					}

					// 检测通道状态
					if (rp_getTcpStatus() == 1) {
						Message aMessage = new Message();
						aMessage.what = msgTcpError;
						handler.sendMessage(aMessage);
					}

				} while (!interrupted());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
