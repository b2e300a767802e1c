/*
 * Sizes a VideoView to the video's own aspect ratio. Every constructor installs a wrapper
 * prepared-listener, and any caller's listener is wrapped the same way; the wrapper records the
 * video's width and height. onMeasure then shrinks one side of the available space to fit that
 * ratio.
 */
package com.teldatro.app.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

public class MyVideoView extends VideoView {
    private int videoWidth;
    private int videoHeight;

    public MyVideoView(Context context) {
        super(context);  
        reset();  
    }  
  
    public MyVideoView(Context context, AttributeSet attrs) {  
        super(context, attrs);  
        reset();  
    }  
  
    public MyVideoView(Context context, AttributeSet attrs, int defStyle) {  
        super(context, attrs, defStyle);  
        reset();  
    }
    
    /**
     * Installing the wrapper here records the size even if callers never set a listener.
     */
    private void reset() {  
        videoWidth = 0;  
        videoHeight = 0;  
        setOnPreparedListener(null);
    }  

    @Override
    public void setOnPreparedListener(final MediaPlayer.OnPreparedListener l) {
        // the video's size is known once it is prepared; a caller's listener still runs after
        super.setOnPreparedListener(mp -> {
            videoWidth = mp.getVideoWidth();
            videoHeight = mp.getVideoHeight();
            if (l != null) l.onPrepared(mp);
        });
    }
    
    @Override  
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {  
    	int width = getDefaultSize(videoWidth, widthMeasureSpec);  
	    int height = getDefaultSize(videoHeight, heightMeasureSpec);  
	    // Until the video is prepared, both sizes are 0 and the default measured size is kept.
	    // Otherwise the side that is too large shrinks: a 1920×1080 video in 1080×1080 gets height
	    // 1080×1080/1920 = 607 by integer division.
	    if (videoWidth > 0 && videoHeight > 0) {  
	    	if (videoWidth * height > videoHeight * width) {  
	    		height = videoHeight * width / videoWidth;  
	    	} else if (videoWidth * height < videoHeight * width) {  
	    		width = videoWidth * height / videoHeight;  
	    	}  
	    }  
	    setMeasuredDimension(width, height);  
    } 
}
