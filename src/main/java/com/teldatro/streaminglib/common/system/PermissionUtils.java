/*
 * Checks at run time, on API 23 and later, whether the app holds the write-storage and camera
 * permissions, and if either is missing asks for the camera, storage and audio permissions
 * together.
 */
package com.teldatro.streaminglib.common.system;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

public class PermissionUtils {

    private static String[] PERMISSIONS_CAMERA_AND_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO};

    public static boolean isGrantExternalRW(Activity activity, int resCode) {

        if (Build.VERSION.SDK_INT >= 23) {
            int readPermission = activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int cameraPermission = activity.checkSelfPermission(Manifest.permission.CAMERA);

            // Returning false means a request has only been started; the user's answer arrives
            // later in the activity's permission result callback under resCode, so callers must
            // act on it there.
            if (readPermission != PackageManager.PERMISSION_GRANTED || cameraPermission != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(PERMISSIONS_CAMERA_AND_STORAGE, resCode);
                return false;
            }

            return true;
        } else {
            return true;
        }
    }
}
