/*
 * Records microphone audio to a 3GP file with AMR-NB through MediaRecorder. init creates the
 * recorder and the output file, so it must run before startRecord. close stops and releases the
 * recorder, and init must run again before the next recording. isRecording is a plain flag set by
 * these calls and by setRecording; it is never read back from the recorder.
 */
package com.teldatro.app.streaming.recorder;

import android.media.MediaRecorder;
import android.os.Environment;

import java.io.File;

public class AudioRecorder {
    private boolean isRecording = false;
    private String soundFileName;
    private String soundFilePath;
    private MediaRecorder mediaRecorder;
    public AudioRecorder(String filePath, String fileName) {
        this.soundFilePath = filePath;
        this.soundFileName = fileName;
    }
    public void init(){
        mediaRecorder = new MediaRecorder();
        // The path is relative to the external storage root; mkdirs creates any missing parents,
        // and its result is not checked.
        String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + soundFilePath;
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File destFile = null;
        try {
            // createTempFile adds generated characters to the name, so each init writes a new
            // file; a prefix shorter than three characters makes it throw, which becomes the
            // RuntimeException below.
            destFile = File.createTempFile(soundFileName, ".3gp", dir);
            // createTempFile has already created the file, so here it is deleted and created again
            // empty.
            if (destFile.exists()) {
                destFile.delete();
            }
            destFile.createNewFile();
        } catch (Exception e) {
            throw new RuntimeException("Couldn't create recording audio file", e);
        }
        // MediaRecorder needs the source, then the output format, then the encoder and the file;
        // setting the encoder before the format throws IllegalStateException.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mediaRecorder.setOutputFile(destFile.getAbsolutePath());
    }
    public void startRecord(){
        isRecording = true;
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed prepare or start is logged and the flag is reset, but the recorder stays
            // allocated until close.
            isRecording = false;
        }
    }
    public void close(){
        isRecording = false;
        if (mediaRecorder != null) {
            try {
                // stop throws RuntimeException when no valid audio was captured; catching it lets
                // release still run.
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    /**
     * This is the prefix passed to createTempFile, not the full name of the file written; a new
     * value takes effect on the next init.
     */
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
