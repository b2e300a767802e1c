/*
 * Groups the codes for playback control, PCM audio parameters, live or playback mode, stream
 * choice, sub-packet tags, frame kinds and media kinds into nested interfaces; their fields are
 * implicitly public static final.
 */
package com.teldatro.app.streaming.protocol;

public interface MediaConstWords {
    interface VodPlayType{
        byte BEGIN = 0;
        byte PAUSE = 1;
        byte STOP = 2;
        byte FAST_FORWARD = 3;
    }
    interface AudioPcmPara{
        /**
         * 8000 samples per second, one channel, 2 bytes per sample: 8000 × 1 × 2 = 16000 bytes of
         * PCM per second.
         */
        int SAMPLE_RATE = 8000;
        int CHANNEL = 1;
        int ENCODING_PCM_BIT = 2;
    }
    interface playType{
        byte LIVE = 0;
        byte VOD = 1;
    }
    interface closeMediaType{
        byte ALL = 0;
        byte AUDIO = 1;
        byte VIDEO = 2;
    }
    /**
     * In this group video is 0 and audio is 1, while in mediaType video is 1 and audio is 3, so
     * values must not be moved between groups.
     */
    interface channelMediaType{
        int AUDIO = 1;
        int VIDEO = 0;
        int PASS = 2;
    }
    interface bitStreamType{
        byte MAIN = 0;
        byte SUB = 1;
    }
    interface subPackageTag{
        byte ATOM   =  0x0;
        byte FIRST  =  0x1;
        byte LAST   =  0x2;
        byte MIDDLE =  0x3;
    }
    interface frameType{
        byte IFRAME  =  0x0;
        byte PFRAME  =  0x1;
        byte BFRAME  =  0x2;
        byte AUDIO   =  0x3;
        byte PASS    =  0x4;
    }
    /**
     * Values are not in declaration order: TALK is 2 and AUDIO is 3.
     */
    interface mediaType{
        byte BOTH    = 0x0;
        byte VIDEO   = 0x1;
        byte AUDIO   = 0x3;
        byte TALK    = 0x2;
        byte BROADCAST    = 0x4;
        byte PASS    = 0x5;

    }
}
