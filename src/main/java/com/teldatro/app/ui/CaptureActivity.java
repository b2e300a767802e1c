/*
 * Runs a camera barcode scan and returns the decoded text to the caller as the "result" extra. The
 * camera opens only once the preview surface exists: onResume opens it directly if hasSurface is
 * already set, and otherwise surfaceCreated does. Opening the camera also creates the
 * CaptureHandler that getHandler exposes. onPause stops that handler and closes the camera, while
 * onDestroy shuts down the inactivity timer and releases the beep player. handleDecode ends a scan
 * by beeping, vibrating, setting the result and finishing.
 */
package com.teldatro.app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.teldatro.app.R;
import com.zxing.camera.CameraManager;
import com.zxing.decoding.CaptureHandler;
import com.zxing.decoding.InactivityTimer;
import com.zxing.view.ViewfinderView;

import java.io.IOException;
import java.util.Vector;

/**
 * Barcode scanning screen
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback {
    private CaptureHandler decodeHandler;
    ViewfinderView viewfinderView;
     
    Button cancelButton;
    
    ImageButton backButton;
    
    /**
     * Set in surfaceCreated and cleared in surfaceDestroyed; onResume uses it to decide whether
     * the camera can open now or must wait for the surface callback.
     */
    private boolean hasSurface;
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    private boolean vibrate;

    /**
     * Relative volume, from 0 to 1, for both channels of the beep.
     */
    private static final float BEEP_VOLUME = 0.10f;
    /**
     * Length of the vibration in milliseconds.
     */
    private static final long VIBRATE_DURATION = 200L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera);

        // Initialised before initCamera or onPause call CameraManager.get().
        CameraManager.init(getApplication());
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        cancelButton= (Button) findViewById(R.id.btn_cancel_scan);
        backButton=(ImageButton) findViewById(R.id.back);
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();

        if (this.hasSurface)
            this.initCamera(surfaceHolder);
        else {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        // Nothing assigns these any value but null, so every CaptureHandler is created with null
        // formats and character set.
        this.decodeFormats = null;
        this.characterSet = null;
        this.playBeep = true;

        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // A silent or vibrate ringer mode turns the beep off until the next resume; vibration
        // stays on.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            this.playBeep = false;
        }
        this.initBeepSound();
        this.vibrate = true;

        cancelButton.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        
        backButton.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (this.decodeHandler != null) {
            // The handler is stopped before the camera closes, and nulling it lets initCamera
            // create a new one on the next resume.
            this.decodeHandler.quitSynchronously();
            this.decodeHandler = null;
        }

        CameraManager.get().closeDriver();
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        // The beep player is released here rather than in onPause, so one prepared player is
        // reused across pause and resume.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Handler decode results
     * 
     * @param rawResult
     * @param barcode
     */
    public void handleDecode(Result rawResult, Bitmap barcode) {
        // Every decode ends by finishing the screen. An empty text shows a toast and finishes
        // without setResult, so the caller gets the default canceled result.
        inactivityTimer.onActivity();
        this.playBeepSoundAndVibrate();

        String resultString = rawResult.getText();
        if (resultString.equals("")) {
            Toast.makeText(CaptureActivity.this, "Scan failed!", Toast.LENGTH_SHORT).show();
        } else {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("result", resultString);
            resultIntent.putExtras(bundle);
            this.setResult(RESULT_OK, resultIntent);
        }
        CaptureActivity.this.finish();
    }

    /**
     * If the camera fails to open, a toast says so and the screen closes; no handler is created.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            Toast.makeText(CaptureActivity.this, "Camera unavailable", Toast.LENGTH_SHORT).show();
            finish();
            return;
        } catch (RuntimeException e) {
            Toast.makeText(CaptureActivity.this, "Camera unavailable", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Keeps a single handler: a second call while one is still alive reuses it.
        if (this.decodeHandler == null) {
            this.decodeHandler = new CaptureHandler(this, this.decodeFormats, this.characterSet);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Prevents opening the camera twice if the callback repeats while the surface is still
        // known.
        if (!this.hasSurface) {
            this.hasSurface = true;
            this.initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        this.hasSurface = false;
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    public Handler getHandler() {
        return decodeHandler;
    }

    public void drawViewfinder() {
        this.viewfinderView.drawViewfinder();
    }

    private void initBeepSound() {
        // Prepares the beep only once per activity and only when playBeep is set. A failed load
        // leaves mediaPlayer null, so playBeepSoundAndVibrate plays no sound.
        if (this.playBeep && this.mediaPlayer == null) {
            // The volume keys then adjust the music stream that the beep plays on.
            this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
            this.mediaPlayer = new MediaPlayer();
            this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            this.mediaPlayer.setOnCompletionListener(this.beepListener);

            AssetFileDescriptor file = this.getResources().openRawResourceFd(R.raw.beep);
            try {
                this.mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                this.mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                this.mediaPlayer.prepare();
            } catch (IOException e) {
                this.mediaPlayer = null;
            }
        }
    }

    private void playBeepSoundAndVibrate() {
        if (this.playBeep && this.mediaPlayer != null) {
            this.mediaPlayer.start();
        }
        if (this.vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    /**
     * Rewinds after each beep so the next start plays from the beginning. The field is set at
     * construction, before onResume first calls initBeepSound.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };
}
