package com.teldatro.app.streaming.player;

import android.view.SurfaceView;

import com.teldatro.app.streaming.processor.iFlowScorer;

/**
 * What a screen hands to StreamController for one channel: the surface the video is drawn on
 * and the callback that receives the speed text ("256.0kps") about once a second.
 */
public class VideoPlayComponent {

    public interface FlowScorer {
        void setSpeed(String speed);
    }

    private SurfaceView surfaceView = null;
    private FlowScorer flowScorer = null;

    /**
     * The processor reads speeds through iFlowScorer; this forwards each one to the FlowScorer set
     * at that moment.
     */
    private final iFlowScorer scorer = new iFlowScorer() {
        @Override
        public void getCount(String kbps) {
            FlowScorer target = flowScorer;
            if (target != null) {
                target.setSpeed(kbps);
            }
        }
    };

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    public void setSurfaceView(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    public iFlowScorer getFlowScorer() {
        return scorer;
    }

    public void setFlowScorer(FlowScorer flowScorer) {
        this.flowScorer = flowScorer;
    }
}
