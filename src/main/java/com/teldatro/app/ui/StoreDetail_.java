/*
 * Subclass of StoreDetail that binds its views and clicks through AndroidAnnotations and offers a
 * launch intent builder. onCreate installs its own notifier and registers this activity. It then
 * restores the previous notifier and sets the layout, whose setContentView override fires
 * onViewChanged. onViewChanged assigns the five bound fields, wires the collect and back buttons,
 * and then calls StoreDetail's init, which relies on those fields.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class StoreDetail_ extends StoreDetail
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier helper = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // helper becomes the current notifier while init registers this activity, and the previous
    // notifier is restored after super.onCreate.
    OnViewChangedNotifier localViewBinder = OnViewChangedNotifier.replaceNotifier(this.helper);
    init(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(localViewBinder);
    setContentView(R.layout.store_detail);
  }

  private void init(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    this.helper.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    this.helper.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view)
  {
    super.setContentView(view);
    this.helper.notifyViewChanged(this);
  }

  public static IntentBuilder intent(Context context)
  {
    return new IntentBuilder(context);
  }

  public static IntentBuilder intent(Fragment supportFragment)
  {
    return new IntentBuilder(supportFragment);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == 4) && (event.getRepeatCount() == 0))
      onBackPressed();

    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onViewChanged(HasViews hasViews)
  {
    // Fields are assigned before init runs, since init uses freeButton directly. An id missing
    // from the layout leaves its field null.
    this.nameView = ((TextView)hasViews.findViewById(R.id.ent_name));
    this.collectButton = ((ImageButton)hasViews.findViewById(R.id.btn_collect));
    this.freeLayout = ((RelativeLayout)hasViews.findViewById(R.id.rl_free));
    this.freeButton = ((Button)hasViews.findViewById(R.id.btn_free));
    this.titleView = ((TextView)hasViews.findViewById(R.id.title));

    // The collect listener is attached only when the button exists in the layout.
    if (this.collectButton != null)
    {
      this.collectButton.setOnClickListener(new StoreDetailCollectClickListener(this));
    }

    View localView1 = hasViews.findViewById(R.id.btn_back);
    if (localView1 != null)
    {
      localView1.setOnClickListener(new StoreDetailBackClickListener(this));
    }

    // init runs last, so every bound field and click listener is in place when it reads the intent
    // and starts the request.
    init();
  }

  public static class IntentBuilder extends ActivityIntentBuilder<StoreDetail_.IntentBuilder>
  {
    private Fragment fragment;

    public IntentBuilder(Context context)
    {
      super(context, StoreDetail_.class);
    }

    public IntentBuilder(Fragment fragment)
    {
      // The fragment's activity is used as the context, so the fragment must be attached when the
      // builder is made.
      super(fragment.getActivity(), StoreDetail_.class);
      this.fragment = fragment;
    }

    @Override
    public void startForResult(int requestCode)
    {
      // A fragment-built request routes the result to that fragment's onActivityResult.
      if (this.fragment != null)
        this.fragment.startActivityForResult(this.intent, requestCode);
      else
        super.startForResult(requestCode);
    }
  }
}
