package com.teldatro.app.utils;

import android.content.Context;

import com.teldatro.app.R;

/** The label of an IO type code (0 to 31) of the recorder's IO alarm settings. */
public class IOTypeUtils {

    public static String getIOType(Context context, int type) {
        return String.format(context.getString(R.string.str_io_type_n), type);
    }
}
