/*
 * Subclass of SocialView that hooks the activity into AndroidAnnotations view binding and gives it
 * a launch intent builder. During onCreate it installs its own OnViewChangedNotifier, registers
 * itself as the listener, and then restores the previous notifier. As a result, each later
 * setContentView call triggers onViewChanged on this activity. onViewChanged attaches a click
 * listener to each share button and to the back button found in the layout, then calls
 * SocialView's init. IntentBuilder starts the activity from either a Context or a support
 * Fragment.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SocialView_
  extends SocialView
  implements HasViews, OnViewChangedListener
{
  /**
   * Notifier owned by this activity. It holds the listener registered in init and is fired after
   * every setContentView overload.
   */
  private final OnViewChangedNotifier helper = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // replaceNotifier makes helper the current notifier and returns the one it replaced, so the
    // registration done in init lands on helper. The old notifier is put back once super.onCreate
    // returns.
    OnViewChangedNotifier localViewBinder = OnViewChangedNotifier.replaceNotifier(this.helper);
    init(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(localViewBinder);
    // The layout is set after the notifier is restored. The setContentView override below then
    // fires helper, which runs onViewChanged.
    setContentView(R.layout.share_friend2);
  }

  private void init(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    // Fires onViewChanged only after the content is in place, so findViewById there sees the new
    // layout.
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
    // On API levels below 5, a first press of key code 4, the back key, is routed to onBackPressed
    // by hand. The key event still goes on to the superclass afterwards.
    if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == 4) && (event.getRepeatCount() == 0))
      onBackPressed();

    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onViewChanged(HasViews hasViews)
  {
    // Each lookup is null-checked, so a button missing from the layout simply gets no listener
    // instead of throwing.
    View localView1 = hasViews.findViewById(R.id.btn_share_yixin);

    if (localView1 != null)
      localView1.setOnClickListener(new SocialViewYixinClickListener(this));

    View localView2 = hasViews.findViewById(R.id.btn_share_tencent);

    if (localView2 != null)
      localView2.setOnClickListener(new SocialViewTencentClickListener(this));

    View localView3 = hasViews.findViewById(R.id.btn_share_renren);

    if (localView3 != null)
      localView3.setOnClickListener(new SocialViewRenrenClickListener(this));

    View localView4 = hasViews.findViewById(R.id.btn_share_sina);

    if (localView4 != null)
      localView4.setOnClickListener(new SocialViewSinaClickListener(this));

    View localView5 = hasViews.findViewById(R.id.btn_back);

    if (localView5 != null)
      localView5.setOnClickListener(new SocialViewBackClickListener(this));

    View localView6 = hasViews.findViewById(R.id.btn_share_sms);

    if (localView6 != null)
      localView6.setOnClickListener(new SocialViewSmsClickListener(this));

    View localView7 = hasViews.findViewById(R.id.btn_share_weixin);

    if (localView7 != null)
      localView7.setOnClickListener(new SocialViewWeixinClickListener(this));

    View localView8 = hasViews.findViewById(R.id.btn_share_qzone);

    if (localView8 != null)
      localView8.setOnClickListener(new SocialViewQzoneClickListener(this));

    View localView9 = hasViews.findViewById(R.id.btn_share_doupan);

    if (localView9 != null)
      localView9.setOnClickListener(new SocialViewDoupanClickListener(this));

    View localView10 = hasViews.findViewById(R.id.btn_share_weixinf);

    if (localView10 != null)
      localView10.setOnClickListener(new SocialViewWeixinfClickListener(this));

    // SocialView's no-argument init is called last, after every button has its listener.
    init();
  }

  /**
   * Builder for the launch intent. The Fragment form takes its context from
   * fragment.getActivity(), so the fragment must be attached when the builder is made.
   */
  public static class IntentBuilder extends ActivityIntentBuilder<SocialView_.IntentBuilder>
  {
    private Fragment fragment;

    public IntentBuilder(Context context)
    {
      super(context, SocialView_.class);
    }

    public IntentBuilder(Fragment fragment)
    {
      super(fragment.getActivity(), SocialView_.class);
      this.fragment = fragment;
    }

    @Override
    public void startForResult(int requestCode)
    {
      // When the builder was made from a fragment, the request goes through the fragment, so the
      // result is delivered to that fragment's onActivityResult.
      if (this.fragment != null)
        this.fragment.startActivityForResult(this.intent, requestCode);
      else
        super.startForResult(requestCode);
    }
  }
}
