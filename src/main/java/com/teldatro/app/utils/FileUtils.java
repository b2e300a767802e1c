package com.teldatro.app.utils;

import android.content.Context;

import java.io.File;

/** Where the live-view snapshots of server mode are saved. */
public class FileUtils {

    /** The snapshot folder (created if missing). */
    public static String getTakePicFilePath(Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, "snapshot");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
