// Stand-in for the obfuscated name org.a.b.a.a_2 of AndroidAnnotations' builder.ActivityIntentBuilder in its 3.x
// form: b = the intent, a(name, value) = extra, a(int) = startForResult (void), a() and start() = start. Hands on to
// the served builder.IntentBuilder.
package org.a.b.a;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import org.androidannotations.api.builder.IntentBuilder;

import java.io.Serializable;

public class a_2<I extends a_2<I>> extends IntentBuilder<I> {
    protected final android.content.Intent b;

    public a_2(Context context, Class<?> clazz) {
        super(context, clazz);
        b = intent;
    }

    public void a() {
        context.startActivity(intent);
    }

    public void start() {
        a();
    }

    public void a(int requestCode) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    public I a(String name, boolean value) { return extra(name, value); }
    public I a(String name, int value) { return extra(name, value); }
    public I a(String name, long value) { return extra(name, value); }
    public I a(String name, double value) { return extra(name, value); }
    public I a(String name, String value) { return extra(name, value); }
    public I a(String name, Parcelable value) { return extra(name, value); }
    public I a(String name, Serializable value) { return extra(name, value); }
    public I a(String name, Bundle value) { return extra(name, value); }
}
