package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.teldatro.app.R;

import org.a.b.d_2;

/**
 * Subclass of FreeOrderView that sets the freeorder layout, wires the back and call buttons and
 * runs notifyUpdateView on the main thread.
 */
public final class FreeOrderView_
    extends FreeOrderView
    implements org.a.b.e.a_2, org.a.b.e.b_2
{

    private final org.a.b.e.c viewNotifier = new org.a.b.e.c();
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The value returned by c.a is handed back to it after super.onCreate, so viewNotifier is
        // the one passed in only while initAnnotations and super.onCreate run.
        org.a.b.e.c previousNotifier = org.a.b.e.c.a(viewNotifier);
        initAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.a.b.e.c.a(previousNotifier);
        // The layout is set only after that value is restored.
        setContentView(R.layout.freeorder);
    }

    private void initAnnotations(Bundle savedInstanceState) {
        org.a.b.e.c.a((org.a.b.e.b_2) this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Runs after super so the layout's views already exist; all three overloads do the same,
        // whichever one a caller uses.
        viewNotifier.a((org.a.b.e.a_2) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier.a((org.a.b.e.a_2) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewNotifier.a((org.a.b.e.a_2) this);
    }

    public static FreeOrderView_.IntentBuilder builder(Context context) {
        return new FreeOrderView_.IntentBuilder(context);
    }

    public static FreeOrderView_.IntentBuilder builder(Fragment supportFragment) {
        return new FreeOrderView_.IntentBuilder(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first press of the back key (code 4, no repeats) calls onBackPressed here, and
        // super.onKeyDown still runs afterwards.
        if (d_2.a() < 5) {
            if (keyCode == 4) {
                if (event.getRepeatCount() == 0) {
                    onBackPressed();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(org.a.b.e.a_2 hasViews) {
        View view_back = hasViews.findViewById(R.id.btn_back);
        // Either button may be absent from the layout; only present ones get a listener.
        if (view_back!= null) {
            view_back.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    FreeOrderView_.this.goBack();
                }

            }
            );
        }
        View view_call = hasViews.findViewById(R.id.btn_call);
        if (view_call!= null) {
            view_call.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    FreeOrderView_.this.callService();
                }

            }
            );
        }
        // init runs last, after both listeners are attached.
        init();
    }

    @Override
    public void notifyUpdateView(int id, Object[] objs) {
        // Posting to the main looper lets the superclass touch views whatever thread calls this;
        // the method returns before that update runs.
        mainHandler.post(new Runnable() {


            public void run() {
                FreeOrderView_.super.notifyUpdateView(id, objs);
            }

        }
        );
    }

    public static class IntentBuilder
        extends org.a.b.a.a_2<FreeOrderView_.IntentBuilder>
    {

        private Fragment fragment;

        public IntentBuilder(Context context) {
            super(context, FreeOrderView_.class);
        }

        public IntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), FreeOrderView_.class);
            this.fragment = fragment;
        }

        @Override
        public void a(int requestCode) {
            if (fragment!= null) {
                fragment.startActivityForResult(b, requestCode);
            } else {
                super.a(requestCode);
            }
        }

    }

}
