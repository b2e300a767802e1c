package com.teldatro.app.ui;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.teldatro.app.streaming.controller.StreamController;

/**
 * Ties a channel's video to the life of the surface it is drawn on: when the surface goes away,
 * the channel of simNo is closed, so no decoder keeps writing to a destroyed surface.
 */
public class SurfaceHolderCallBack implements SurfaceHolder.Callback {
    private final String simNo;
    private final int channel;

    public SurfaceHolderCallBack(String simNo, int channel) {
        this.simNo = simNo;
        this.channel = channel;
    }

    /** Puts a callback for simNo's channel on view, in place of the one an earlier call put there. */
    public static void attach(SurfaceView view, String simNo, int channel) {
        if (view.getTag() instanceof SurfaceHolderCallBack) {
            view.getHolder().removeCallback((SurfaceHolderCallBack) view.getTag());
        }
        SurfaceHolderCallBack callBack = new SurfaceHolderCallBack(simNo, channel);
        view.getHolder().addCallback(callBack);
        view.setTag(callBack);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        StreamController.getInstance().closeVideoChannel(simNo, channel);
    }
}
