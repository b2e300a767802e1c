/*
 * Constructing it with a context creates the photo and video folders under the app's external
 * files folder, or under its internal files folder when external storage is unavailable. It then
 * publishes both paths in static fields.
 */
package com.teldatro.app.utils;

import android.content.Context;

import java.io.File;

/** Makes the folders that snapshots (photoPath) and recordings (videoPath) are saved in. */
public class NewFile {
    /**
     * Stays null until a NewFile has been constructed, and each construction overwrites both
     * paths.
     */
    public static String photoPath;
    public static String videoPath;

    public NewFile(Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File photo = new File(base, "photo");
        File video = new File(base, "video");
        photo.mkdirs();
        video.mkdirs();
        photoPath = photo.getAbsolutePath();
        videoPath = video.getAbsolutePath();
    }
}
