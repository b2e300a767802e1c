package com.teldatro.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/** Test helper: a PNG of a screen under target/, its visible text, and waiting for the app. */
public final class Screens {
    private Screens() {
    }

    /** Draws the window of the activity to target/screen-NAME.png and returns its visible text. */
    public static String shot(Activity activity, String name) throws Exception {
        ShadowLooper.idleMainLooper();
        View decor = activity.getWindow().getDecorView();
        int w = 720, h = 1280;
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, w, h);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        File out = new File("target/screen-" + name + ".png");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        String text = visibleText(decor);
        System.out.println("== " + name + " (" + out + ")\n" + text);
        return text;
    }

    /** The text of every shown TextView (hints of empty fields in brackets), one a line. */
    public static String visibleText(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            if (tv.getText().length() > 0) {
                boolean hidden = tv.getTransformationMethod() instanceof PasswordTransformationMethod;
                sb.append(hidden ? tv.getText().toString().replaceAll(".", "•") : tv.getText()).append('\n');
            } else if (v instanceof EditText && tv.getHint() != null) {
                sb.append('[').append(tv.getHint()).append("]\n");
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }

    /** Taps a view as a user would, and lets the main loop run after it. */
    public static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Types into a field as a user would: focus, then the text. */
    public static void type(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
    }

    /** Runs the main looper until the condition holds (at most 15 s; the stand-ins answer from other threads). */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
        return condition.getAsBoolean();
    }

    /** Runs the main looper for the given time, so that answers from other threads arrive. */
    public static void pause(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The address the stand-ins listen on and the user types. */
    public static String host() {
        return System.getProperty("standin.host", "127.0.0.1");
    }
}
