/*
 * Records microphone audio as AMR-NB into a new 3GP file under a directory relative to external
 * storage, using MediaRecorder. init creates the directory and file and configures the recorder,
 * startRecord prepares and starts it, and close stops and releases it, so calls must come in that
 * order. isRecording only mirrors these calls.
 */
package com.teldatro.streaminglib.streaming.recorder;

import android.media.MediaRecorder;
import android.os.Environment;

import java.io.File;

/**
 * Records an audio clip into a 3GP file on external storage
 */
public class AudioRecorder {
    private String soundFileName;
    private String soundFilePath;
    private boolean isRecording = false;

    private MediaRecorder mediaRecorder;




    public AudioRecorder(String soundFilePath, String soundFileName) {
        this.soundFilePath = soundFilePath;
        this.soundFileName = soundFileName;
    }

    public void init() {
        mediaRecorder = new MediaRecorder();
        File sampleDir = null;
        File soundFile = null;
        // soundFilePath is taken relative to the external storage root.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + soundFilePath;
         sampleDir = new File(path);
        if (!sampleDir.exists()) {
            sampleDir.mkdirs();
        }
        try {
            // create a temporary file
            soundFile = File.createTempFile(soundFileName, ".3gp", sampleDir);

            if (soundFile.exists()) {
                soundFile.delete();
            }
            soundFile.createNewFile();
        } catch (Exception e) {
            throw new RuntimeException("Couldn't create recording audio file", e);
        }
        // MediaRecorder requires source, then output format, then encoder, then output file, in
        // this order.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mediaRecorder.setOutputFile(soundFile.getAbsolutePath());
    }


    public void startRecord() {
        isRecording=true;
        try {
            // After close has nulled mediaRecorder this throws NullPointerException, which the
            // catch turns into isRecording false.
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            isRecording=false;

        }

    }

    public void close() {
        isRecording=false;
        if (mediaRecorder != null) {
            try {
                // stop throws IllegalStateException when the recorder was never started; release
                // still runs in finally.
                mediaRecorder.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } finally {
                mediaRecorder.release();
                mediaRecorder = null;
            }

        }
    }

    public String getSoundFileName() {
        return soundFileName;
    }

    public void setSoundFileName(String soundFileName) {
        this.soundFileName = soundFileName;
    }

    public boolean isRecording() {
        return isRecording;
    }

    public void setRecording(boolean recording) {
        isRecording = recording;
    }
}
