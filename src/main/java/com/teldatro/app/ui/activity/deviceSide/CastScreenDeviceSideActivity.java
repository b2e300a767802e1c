/*
 * Plays a video stream inside a SurfaceView and sends the user's input back as remote commands.
 * onCreate registers with EventBus and sizes the surface to a 1024:768 shape. onResume opens video
 * channel 255 through StreamController, and onPause and onDestroy close it. Each MediaPackage
 * posted on the bus goes to a DecodeerPlay, created on the first packet, that draws into the
 * surface holder. Touches on the surface are rescaled to a 1024×768 grid and sent with
 * setScreenXY. Button views show a pressed image from onTouch and, through the click listeners
 * bound from the layout, send setRemoteButton from onViewClicked, each command first drawing a
 * fresh serial number into serialNo.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldatro.app.R;
import com.teldatro.app.businessing.BusinessRequestHelper;
import com.teldatro.app.streaming.controller.StreamController;
import com.teldatro.app.streaming.message.MediaPackage;
import com.teldatro.app.streaming.player.VideoPlayComponent;
import com.teldatro.app.streaming.processor.DecodeerPlay;
import com.teldatro.app.ui.SurfaceHolderCallBack;
import com.teldatro.app.ui.activity.base.BaseActivity;
import com.teldatro.app.utils.DensityUtils;
import com.teldatro.streaminglib.signalling.utils.SerialNoGenerator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 车端投屏界面
 */
public class CastScreenDeviceSideActivity extends BaseActivity implements View.OnTouchListener {

    /**
     * Views assigned directly by the layout binder; they stay package-private for that reason and
     * are null until binding has run.
     */
    SurfaceView surfaceViewPlayer;
    ImageView ivBreak;
    ImageView ivEsc;
    ImageView ivScreenNum;
    LinearLayout layoutScreenNum;//数字键盘界面展示或隐藏开关
    LinearLayout layoutLogin;
    LinearLayout layoutAdd;
    LinearLayout layoutLess;
    TextView tvOk;
    TextView tvTop;
    TextView tvLeft;
    TextView tvRight;
    TextView tvBottom;
    RelativeLayout layoutContext1;//上下左右键展示界面
    TextView tvNumKey1;
    TextView tvNumKey2;
    TextView tvNumKey3;
    TextView tvNumKey4;
    TextView tvNumKey5;
    TextView tvNumKey6;
    TextView tvNumKey7;
    TextView tvNumKey8;
    TextView tvNumKey9;
    TextView tvNumKey0;
    LinearLayout layoutContext2;//数字键盘展示界面
    LinearLayout layoutF2;
    ImageView ivPlay;
    ImageView ivGoto;
    ImageView ivInfo;
    TextView tvNetSpeed;
    LinearLayout layoutPower;
    LinearLayout layoutF1;
    ImageView ivPower;
    ImageView ivLogin;
    TextView tvNumKeyDel;
    ImageView ivF1;
    ImageView ivF2;
    ImageView ivAdd;
    ImageView ivLess;
    ImageView ivTop;
    ImageView ivRight;
    ImageView ivBottom;
    ImageView ivLeft;
    ImageView ivOk;

    /**
     * false means the arrow pad is showing and the digit keypad is hidden, matching initView. Each
     * tap on layoutScreenNum flips it after swapping the two panels.
     */
    private boolean isShowNumKey = false;//判断数字键盘显示开关

    /**
     * Set once in initView from the surface width; for a width of 1440 px it is 1.40625, which
     * gives a surface height of 1080 px.
     */
    private float scale;//view宽度与1024的比例
    private SurfaceHolder mSurfaceHolder;
    /**
     * Passed unchanged to openVideoChannel each time onResume reopens the channel.
     */
    private VideoPlayComponent component1;
    /**
     * Created lazily by the first MediaPackage on an EventBus background thread and reused
     * afterwards. onResume and onDestroy touch it from the main thread only after checking for
     * null.
     */
    private DecodeerPlay decodeerPlay;
    /**
     * Remembers the callback added by the last onPlay so the next onPlay can remove it first;
     * without this, each pause and resume cycle would add one more callback to the holder.
     */
    private SurfaceHolderCallBack surfaceHolderCallBack;

    private int width = 0;
    private int hight = 0;
    /**
     * Surface size used by the touch mapping: viewWidth equals width, and viewHight is derived
     * from it in initView.
     */
    private int viewWidth = 0;
    private int viewHight = 0;

    /**
     * Holds the serial number of the most recent command; it is drawn anew before every
     * setScreenXY or setRemoteButton call.
     */
    private int serialNo;

    /**
     * Unregisters from EventBus first so no further MediaPackage is dispatched to this activity,
     * then closes the video channel, and only then stops the decoder. onPause has normally closed
     * the channel already, so this is a second close of the same id.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        onClose(255, surfaceViewPlayer);//关闭视频通道
        if (decodeerPlay != null) {
            // stop is reached only if at least one packet arrived, because the decoder does not
            // exist before that.
            decodeerPlay.stop();
        }
        super.onDestroy();
    }

    /**
     * Returns the layout whose ids the binder looks up; every id the binder requires has to exist
     * in it.
     */
    @Override
    public int getLayoutResource() {
        return R.layout.activity_cast_screen_device_side;
    }

    /**
     * Order matters: initView reads the bound view fields right after super.onCreate, so binding
     * has to be complete by the time super.onCreate returns. EventBus registration also comes
     * before the holder is fetched.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);
        initView();

        // This holder is shared by onPlay's callback, the decoder's init in onMessageEvent, and
        // the null checks in onPause and onResume.
        mSurfaceHolder = surfaceViewPlayer.getHolder();
        // This callback leaves all three surface events unhandled; the holder callback that reacts
        // to them is the SurfaceHolderCallBack added in onPlay.
        mSurfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            }
        });
        // Keeps the display awake for as long as this surface is visible, even without user input.
        mSurfaceHolder.setKeepScreenOn(true);
    }

    /**
     * Closes channel 255 on every pause, and onResume reopens it, so the stream only runs while
     * the activity is in the foreground. mSurfaceHolder is set in onCreate, so the check fails
     * only if onCreate stopped early.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mSurfaceHolder != null) {
            onClose(255, surfaceViewPlayer);//关闭视频通道
        }
    }

    /**
     * The decoder's isSpsParsed flag is cleared before the channel is reopened, so the packets
     * arriving after resume find it false. On the first resume no packet has arrived yet,
     * decodeerPlay is still null, and the reset is skipped.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (decodeerPlay != null) {
            decodeerPlay.isSpsParsed = false;
        }
        if (mSurfaceHolder != null) {
            onPlay(255, surfaceViewPlayer, (byte) 1, component1);//开启视频通道
        }
    }

    /**
     * 初始化布局
     */
    private void initView() {

        // Starts in the arrow-pad state, matching isShowNumKey false.
        layoutContext1.setVisibility(View.VISIBLE);//上下左右键
        layoutContext2.setVisibility(View.GONE);//数字键盘
        ivScreenNum.setImageResource(R.drawable.btn_screen_num1);

        //view的宽度为屏幕宽度减去240dp的宽度
        width = (int) (DensityUtils.screenWidth(this) - DensityUtils.dp2px(this, 240));
        hight = DensityUtils.screenHeight(this);
        // Worked example: on a 1920 px wide screen where dp2px gives 480 px for 240 dp, width is
        // 1440, scale is 1440/1024 = 1.40625, and viewHight is 1.40625 × 768 = 1080.
        scale = width / (float) 1024;
        viewWidth = width;
        //view的高度按1024:768的比例由宽度计算
        viewHight = (int) (scale * 768);

        // The surface is given exactly width × viewHight, so its shape stays 4:3 whatever the
        // screen height.
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, viewHight);
        surfaceViewPlayer.setLayoutParams(layoutParams);

        // Maps a touch in surface pixels to the 1024×768 coordinate space and sends it. With a
        // 1440×1080 surface, a touch at (720, 540) becomes (512, 384). There is no action filter,
        // so down, every move and up each send their own setScreenXY with a new serial number.
        surfaceViewPlayer.setOnTouchListener((view, event) -> {
            float x = event.getX();
            float y = event.getY();

            // Both factors divide by the stored surface size, so they assume initView produced a
            // positive width. On a screen no wider than 240 dp, the width is zero or negative and
            // the factors become infinite or negative.
            float scaleX = 1024f / viewWidth;
            float scaleY = 768f / viewHight;
            float realx = x * scaleX;
            float realy = y * scaleY;
            //每次发送命令前更新序号
            serialNo = SerialNoGenerator.generator();
            // A failure to send is printed and dropped, and returning false leaves the event
            // unconsumed.
            try {
                BusinessRequestHelper.setScreenXY(realx, realy, serialNo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        });

        //向右和向左的箭头图片
        Matrix matrixRight = new Matrix();
        matrixRight.setRotate(90);
        Bitmap bitmapRight = BitmapFactory.decodeResource(getResources(), R.drawable.btn_screen_poin);
        Bitmap bitmapMatrixRight = Bitmap.createBitmap(bitmapRight, 0, 0, bitmapRight.getWidth(), bitmapRight.getHeight(), matrixRight, true);
        BitmapDrawable bitmap_right = new BitmapDrawable(bitmapMatrixRight);
        ivRight.setImageDrawable(bitmap_right);

        Matrix matrixLeft = new Matrix();
        matrixLeft.setRotate(270);
        Bitmap bitmapLeft = BitmapFactory.decodeResource(getResources(), R.drawable.btn_screen_poin);
        Bitmap bitmapMatrixLeft = Bitmap.createBitmap(bitmapLeft, 0, 0, bitmapLeft.getWidth(), bitmapLeft.getHeight(), matrixLeft, true);
        BitmapDrawable bitmap_left = new BitmapDrawable(bitmapMatrixLeft);
        ivLeft.setImageDrawable(bitmap_left);

        // These touch listeners only change pressed-state pictures or colours. onTouch returns
        // false, so the view still handles the tap and the click listener from the binder fires,
        // which is where the command is actually sent; returning true there would stop every
        // command.
        layoutPower.setOnTouchListener(this);//开关机按键点击
        layoutLogin.setOnTouchListener(this);//登陆按键点击
        ivInfo.setOnTouchListener(this);//信息
        ivEsc.setOnTouchListener(this);//返回
        tvOk.setOnTouchListener(this);//确定键点击
        tvTop.setOnTouchListener(this);//上箭头点击
        tvLeft.setOnTouchListener(this);//左箭头点击
        tvRight.setOnTouchListener(this);//右箭头点击
        tvBottom.setOnTouchListener(this);//下箭头点击
        ivPlay.setOnTouchListener(this);//播放暂停点击
        ivGoto.setOnTouchListener(this);//Goto点击
        layoutF1.setOnTouchListener(this);//F1点击
        layoutF2.setOnTouchListener(this);//F2点击
        layoutAdd.setOnTouchListener(this);//+点击
        layoutLess.setOnTouchListener(this);//-点击
        tvNumKey0.setOnTouchListener(this);//数字键0点击
        tvNumKey1.setOnTouchListener(this);//数字键1点击
        tvNumKey2.setOnTouchListener(this);//数字键2点击
        tvNumKey3.setOnTouchListener(this);//数字键3点击
        tvNumKey4.setOnTouchListener(this);//数字键4点击
        tvNumKey5.setOnTouchListener(this);//数字键5点击
        tvNumKey6.setOnTouchListener(this);//数字键6点击
        tvNumKey7.setOnTouchListener(this);//数字键7点击
        tvNumKey8.setOnTouchListener(this);//数字键8点击
        tvNumKey9.setOnTouchListener(this);//数字键9点击
        tvNumKeyDel.setOnTouchListener(this);//数字键del点击
    }

    /**
     * EventBus calls this on a background thread for each MediaPackage posted. Being synchronized
     * on the activity makes packets decode one at a time and creates the decoder only once, even
     * if two packets arrive together.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public synchronized void onMessageEvent(MediaPackage mp) {
        if (decodeerPlay == null) {
            decodeerPlay = new DecodeerPlay();
            decodeerPlay.init(mSurfaceHolder);
        }
        // Each package is handed to play in the order the lock admits it.
        decodeerPlay.play(mp);
    }

    /**
     * Prepares the surface and opens the channel. The grey background set by onClose is replaced
     * by a fully transparent one so decoded frames are not covered. The previous
     * SurfaceHolderCallBack is swapped for a new one bound to the same id, and then
     * StreamController opens the video channel for that id with the given processor type and
     * component.
     */
    private void onPlay(int id, SurfaceView surfaceView, Byte processorType, VideoPlayComponent component) {
        surfaceView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        if (surfaceHolderCallBack != null) {
            surfaceView.getHolder().removeCallback(surfaceHolderCallBack);
        }
        // The callback, the open call and onClose all use the same string and id, so close and
        // reopen address the same channel.
        surfaceHolderCallBack = new SurfaceHolderCallBack("00000000000", id);
        surfaceView.getHolder().addCallback(surfaceHolderCallBack);
        // processorType arrives boxed because onResume passes (byte) 1 to a Byte parameter.
        StreamController.getInstance().openVideoChannel("00000000000", id, processorType, component);
    }

    /**
     * Paints the surface grey when a view is given, then closes the channel for the id; the close
     * runs even when surfaceView is null.
     */
    public void onClose(int id, SurfaceView surfaceView) {
        if (surfaceView != null) {
            // The opaque fill covers the last decoded frame while the channel is closed.
            surfaceView.setBackgroundColor(Color.parseColor("#333333"));
        }
        StreamController.getInstance().closeVideoChannel("00000000000", id);
    }

    /**
     * Gives each button visual feedback: ACTION_DOWN shows the pressed drawable or colour, and
     * ACTION_UP restores the normal one. Other actions, including ACTION_MOVE and ACTION_CANCEL,
     * change nothing. Views whose id has no case pass through untouched, and the method always
     * returns false so the click listener still runs.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (view.getId()) {
            case R.id.layout_power://关机
                // getAction is compared whole, so only plain single-pointer down and up events
                // match.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ivPower.setImageResource(R.drawable.btn_screen_power_down);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    ivPower.setImageResource(R.drawable.btn_screen_shutdown);
                }
                break;
            case R.id.layout_login://login
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ivLogin.setImageResource(R.drawable.btn_screen_login_down);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    ivLogin.setImageResource(R.drawable.btn_screen_login);
                }
                break;
            case R.id.iv_info://info
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ivInfo.setImageResource(R.drawable.btn_screen_info_down);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    ivInfo.setImageResource(R.drawable.btn_screen_info);
                }
                break;
            case R.id.iv_esc://返回
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ivEsc.setImageResource(R.drawable.btn_screen_esc_down);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    ivEsc.setImageResource(R.drawable.btn_screen_esc);
                }
                break;
            // The OK key's feedback is on ivOk, a separate image from the tvOk text view that
            // receives the touch.
            case R.id.tv_ok://确定
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ivOk.setImageResource(R.drawable.btn_screen_ok_down_bg);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    ivOk.setImageResource(R.drawable.btn_screen_ok_bg);
                }
                break;
            // Top and bottom arrows use the drawable as it is, so only the side arrows below need
            // rotation.
            case R.id.tv_top://上箭头
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ivTop.setImageResource(R.drawable.btn_screen_poin_down);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    ivTop.setImageResource(R.drawable.btn_screen_poin);
                }
                break;
            // The side arrows cannot use setImageResource because the drawable has to be rotated.
            // Every down and up decodes the resource again and builds a new rotated bitmap with
            // the same angle used in initView.
            case R.id.tv_left://左箭头
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    //向左的箭头图片
                    Matrix matrixRight = new Matrix();
                    matrixRight.setRotate(270);
                    Bitmap bitmapRight = BitmapFactory.decodeResource(getResources(), R.drawable.btn_screen_poin_down);
                    Bitmap bitmapMatrixRight = Bitmap.createBitmap(bitmapRight, 0, 0, bitmapRight.getWidth(), bitmapRight.getHeight(), matrixRight, true);
                    BitmapDrawable bitmap_right = new BitmapDrawable(bitmapMatrixRight);
                    ivLeft.setImageDrawable(bitmap_right);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    //向左的箭头图片
                    Matrix matrixRight = new Matrix();
                    matrixRight.setRotate(270);
                    Bitmap bitmapRight = BitmapFactory.decodeResource(getResources(), R.drawable.btn_screen_poin);
                    Bitmap bitmapMatrixRight = Bitmap.createBitmap(bitmapRight, 0, 0, bitmapRight.getWidth(), bitmapRight.getHeight(), matrixRight, true);
                    BitmapDrawable bitmap_right = new BitmapDrawable(bitmapMatrixRight);
                    ivLeft.setImageDrawable(bitmap_right);
                }
                break;
            case R.id.tv_right://右箭头
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    //向右的箭头图片
                    Matrix matrixRight = new Matrix();
                    matrixRight.setRotate(90);
                    Bitmap bitmapRight = BitmapFactory.decodeResource(getResources(), R.drawable.btn_screen_poin_down);
                    Bitmap bitmapMatrixRight = Bitmap.createBitmap(bitmapRight, 0, 0, bitmapRight.getWidth(), bitmapRight.getHeight(), matrixRight, true);
                    BitmapDrawable bitmap_right = new BitmapDrawable(bitmapMatrixRight);
                    ivRight.setImageDrawable(bitmap_right);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    //向右的箭头图片
                    Matrix matrixRight = new Matrix();
                    matrixRight.setRotate(90);
                    Bitmap bitmapRight = BitmapFactory.decodeResource(getResources(), R.drawable.btn_screen_poin);
                    Bitmap bitmapMatrixRight = Bitmap.createBitmap(bitmapRight, 0, 0, bitmapRight.getWidth(), bitmapRight.getHeight(), matrixRight, true);
                    BitmapDrawable bitmap_right = new BitmapDrawable(bitmapMatrixRight);
                    ivRight.setImageDrawable(bitmap_right);
                }
                break;
            case R.id.tv_bottom://下箭头
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ivBottom.setImageResource(R.drawable.btn_screen_poin_down);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    ivBottom.setImageResource(R.drawable.btn_screen_poin);
                }
                break;
            case R.id.iv_play://暂停播放
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ivPlay.setImageResource(R.drawable.btn_screen_play_down);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    ivPlay.setImageResource(R.drawable.btn_screen_play);
                }
                break;
            case R.id.iv_goto://goto
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ivGoto.setImageResource(R.drawable.btn_screen_goto_down);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    ivGoto.setImageResource(R.drawable.btn_screen_goto);
                }
                break;
            case R.id.layout_f1://F1
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ivF1.setImageResource(R.drawable.btn_screen_f1_down);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    ivF1.setImageResource(R.drawable.btn_screen_f1);
                }
                break;
            case R.id.layout_f2://F2
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ivF2.setImageResource(R.drawable.btn_screen_f2_down);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    ivF2.setImageResource(R.drawable.btn_screen_f2);
                }
                break;
            case R.id.layout_add://+
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ivAdd.setImageResource(R.drawable.btn_screen_add_down);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    ivAdd.setImageResource(R.drawable.btn_screen_add);
                }
                break;
            case R.id.layout_less://-
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ivLess.setImageResource(R.drawable.btn_screen_less_down);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    ivLess.setImageResource(R.drawable.btn_screen_less);
                }
                break;
            // Digit keys show a press by background colour rather than by an image, going to light
            // grey on down and back to white on up.
            case R.id.tv_num_key_1://数字键1
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    tvNumKey1.setBackgroundColor(Color.parseColor("#F7F7F7"));
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    tvNumKey1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
                break;
            case R.id.tv_num_key_2://数字键2
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    tvNumKey2.setBackgroundColor(Color.parseColor("#F7F7F7"));
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    tvNumKey2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
                break;
            case R.id.tv_num_key_3://数字键3
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    tvNumKey3.setBackgroundColor(Color.parseColor("#F7F7F7"));
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    tvNumKey3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
                break;
            case R.id.tv_num_key_4://数字键4
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    tvNumKey4.setBackgroundColor(Color.parseColor("#F7F7F7"));
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    tvNumKey4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
                break;
            case R.id.tv_num_key_5://数字键5
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    tvNumKey5.setBackgroundColor(Color.parseColor("#F7F7F7"));
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    tvNumKey5.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
                break;
            case R.id.tv_num_key_6://数字键6
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    tvNumKey6.setBackgroundColor(Color.parseColor("#F7F7F7"));
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    tvNumKey6.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
                break;
            case R.id.tv_num_key_7://数字键7
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    tvNumKey7.setBackgroundColor(Color.parseColor("#F7F7F7"));
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    tvNumKey7.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
                break;
            case R.id.tv_num_key_8://数字键8
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    tvNumKey8.setBackgroundColor(Color.parseColor("#F7F7F7"));
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    tvNumKey8.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
                break;
            case R.id.tv_num_key_9://数字键9
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    tvNumKey9.setBackgroundColor(Color.parseColor("#F7F7F7"));
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    tvNumKey9.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
                break;
            case R.id.tv_num_key_0://数字键0
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    tvNumKey0.setBackgroundColor(Color.parseColor("#F7F7F7"));
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    tvNumKey0.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
                break;
            case R.id.tv_num_key_del://数字键del
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    tvNumKeyDel.setBackgroundColor(Color.parseColor("#F7F7F7"));
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    tvNumKeyDel.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
                break;
        }
        return false;
    }

    /**
     * Called from the binder's debounced click listeners with the tapped view. Apart from iv_break
     * and layout_screen_num, each case draws a new serial number and sends setRemoteButton with
     * first argument 1 and a button code fixed per view; digit keys 0 through 9 send codes 2
     * through 11 in order. A send failure is printed and swallowed, so a failed tap leaves no
     * trace on screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closes the channel before finish, so the stream stops without waiting for onPause;
            // onPause and onDestroy then close the same id again.
            case R.id.iv_break:
                onClose(255, surfaceViewPlayer);//关闭视频通道
                finish();
                break;
            case R.id.iv_esc://返回
                // The serial is generated inside the try, so a failure in either step is caught
                // together.
                try {
                    //每次发送命令前更新序号
                    serialNo = SerialNoGenerator.generator();
                    BusinessRequestHelper.setRemoteButton(1, 15, serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_ok://确定
                try {
                    //每次发送命令前更新序号
                    serialNo = SerialNoGenerator.generator();
                    BusinessRequestHelper.setRemoteButton(1, 20, serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.layout_login://login
                try {
                    //每次发送命令前更新序号
                    serialNo = SerialNoGenerator.generator();
                    BusinessRequestHelper.setRemoteButton(1, 1, serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_top://上箭头
                try {
                    //每次发送命令前更新序号
                    serialNo = SerialNoGenerator.generator();
                    BusinessRequestHelper.setRemoteButton(1, 16, serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_left://左箭头
                try {
                    //每次发送命令前更新序号
                    serialNo = SerialNoGenerator.generator();
                    BusinessRequestHelper.setRemoteButton(1, 18, serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_right://右箭头
                try {
                    //每次发送命令前更新序号
                    serialNo = SerialNoGenerator.generator();
                    BusinessRequestHelper.setRemoteButton(1, 19, serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_bottom://下箭头
                try {
                    //每次发送命令前更新序号
                    serialNo = SerialNoGenerator.generator();
                    BusinessRequestHelper.setRemoteButton(1, 17, serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.layout_add://+
                try {
                    //每次发送命令前更新序号
                    serialNo = SerialNoGenerator.generator();
                    BusinessRequestHelper.setRemoteButton(1, 28, serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.layout_less://-
                try {
                    //每次发送命令前更新序号
                    serialNo = SerialNoGenerator.generator();
                    BusinessRequestHelper.setRemoteButton(1, 29, serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The power layout's click sends code 0, separately from the pressed image that
            // onTouch shows on ivPower.
            case R.id.layout_power://关机
                try {
                    //每次发送命令前更新序号
                    serialNo = SerialNoGenerator.generator();
                    BusinessRequestHelper.setRemoteButton(1, 0, serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_num_key_0://数字键0
                try {
                    //每次发送命令前更新序号
                    serialNo = SerialNoGenerator.generator();
                    BusinessRequestHelper.setRemoteButton(1, 2, serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_num_key_1://数字键1
                try {
                    //每次发送命令前更新序号
                    serialNo = SerialNoGenerator.generator();
                    BusinessRequestHelper.setRemoteButton(1, 3, serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_num_key_2://数字键2
                try {
                    //每次发送命令前更新序号
                    serialNo = SerialNoGenerator.generator();
                    BusinessRequestHelper.setRemoteButton(1, 4, serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_num_key_3://数字键3
                try {
                    //每次发送命令前更新序号
                    serialNo = SerialNoGenerator.generator();
                    BusinessRequestHelper.setRemoteButton(1, 5, serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_num_key_4://数字键4
                try {
                    //每次发送命令前更新序号
                    serialNo = SerialNoGenerator.generator();
                    BusinessRequestHelper.setRemoteButton(1, 6, serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_num_key_5://数字键5
                try {
                    //每次发送命令前更新序号
                    serialNo = SerialNoGenerator.generator();
                    BusinessRequestHelper.setRemoteButton(1, 7, serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_num_key_6://数字键6
                try {
                    //每次发送命令前更新序号
                    serialNo = SerialNoGenerator.generator();
                    BusinessRequestHelper.setRemoteButton(1, 8, serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_num_key_7://数字键7
                try {
                    //每次发送命令前更新序号
                    serialNo = SerialNoGenerator.generator();
                    BusinessRequestHelper.setRemoteButton(1, 9, serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_num_key_8://数字键8
                try {
                    //每次发送命令前更新序号
                    serialNo = SerialNoGenerator.generator();
                    BusinessRequestHelper.setRemoteButton(1, 10, serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_num_key_9://数字键9
                try {
                    //每次发送命令前更新序号
                    serialNo = SerialNoGenerator.generator();
                    BusinessRequestHelper.setRemoteButton(1, 11, serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // del sends 13, outside the 2 to 11 run used by the digits.
            case R.id.tv_num_key_del://数字键del
                try {
                    //每次发送命令前更新序号
                    serialNo = SerialNoGenerator.generator();
                    BusinessRequestHelper.setRemoteButton(1, 13, serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // F1 and F2 send 31 and 32, while their pressed images are shown on ivF1 and ivF2
            // rather than on the clicked layouts.
            case R.id.layout_f1://F1
                try {
                    //每次发送命令前更新序号
                    serialNo = SerialNoGenerator.generator();
                    BusinessRequestHelper.setRemoteButton(1, 31, serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.layout_f2://F2
                try {
                    //每次发送命令前更新序号
                    serialNo = SerialNoGenerator.generator();
                    BusinessRequestHelper.setRemoteButton(1, 32, serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_play://play
                try {
                    //每次发送命令前更新序号
                    serialNo = SerialNoGenerator.generator();
                    BusinessRequestHelper.setRemoteButton(1, 25, serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_goto://goto
                try {
                    //每次发送命令前更新序号
                    serialNo = SerialNoGenerator.generator();
                    BusinessRequestHelper.setRemoteButton(1, 22, serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_info://info
                try {
                    //每次发送命令前更新序号
                    serialNo = SerialNoGenerator.generator();
                    BusinessRequestHelper.setRemoteButton(1, 14, serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Swaps which panel is visible and the toggle picture according to the current flag,
            // then flips the flag; two taps return to the starting arrow-pad state.
            case R.id.layout_screen_num://数字键盘和上下左右键盘切换开关
                if (isShowNumKey) {
                    layoutContext1.setVisibility(View.VISIBLE);//上下左右键
                    layoutContext2.setVisibility(View.GONE);//数字键盘
                    ivScreenNum.setImageResource(R.drawable.btn_screen_num1);
                } else {
                    layoutContext1.setVisibility(View.GONE);//上下左右键
                    layoutContext2.setVisibility(View.VISIBLE);//数字键盘
                    ivScreenNum.setImageResource(R.drawable.btn_screen_num);
                }
                // Flipped after the branch, so the branch reads the state that was showing before
                // the tap.
                isShowNumKey = !isShowNumKey;
                break;
        }
    }
}
