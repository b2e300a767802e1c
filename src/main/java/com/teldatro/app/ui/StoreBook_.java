/*
 * Subclass of StoreBook that reads the four launch extras, binds its views and clicks, and builds
 * launch intents carrying those extras. onCreate installs its own notifier, registers this
 * activity and reads the extras before super.onCreate. It then restores the old notifier and sets
 * the layout, whose setContentView override fires onViewChanged. onViewChanged assigns the five
 * text views by id, wires the back and btn1 buttons, and finally calls loadData, so the extras and
 * views are both ready when loadData runs. The IntentBuilder setters write the same keys that
 * readExtras reads.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class StoreBook_ extends StoreBook
  implements HasViews, OnViewChangedListener
{
  /**
   * Intent keys. The id key is the lowercase "entid", matching both readExtras and setEntId.
   */
  public static final String EXTRA_ENTID = "entid";
  public static final String EXTRA_SERVICE_NAME = "serviceName";
  public static final String EXTRA_SERVICE_TYPE = "serviceType";
  public static final String EXTRA_SERVICE_ID = "serviceId";
  private final OnViewChangedNotifier helper = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // helper becomes the current notifier while init registers this activity, and the previous
    // notifier is restored afterwards.
    OnViewChangedNotifier localViewBinder = OnViewChangedNotifier.replaceNotifier(this.helper);
    init(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(localViewBinder);
    setContentView(R.layout.store_book);
  }

  private void init(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Extras are read before super.onCreate, so the fields are set before any view callback uses
    // them.
    readExtras();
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
    // Views are assigned before loadData, which writes titleView at once. An id missing from the
    // layout leaves its field null.
    this.noteView = ((TextView)hasViews.findViewById(R.id.tv_note));
    this.orderPriceView = ((TextView)hasViews.findViewById(R.id.price2));
    this.priceView = ((TextView)hasViews.findViewById(R.id.price1));
    this.descView = ((TextView)hasViews.findViewById(R.id.tv_desc));
    this.titleView = ((TextView)hasViews.findViewById(R.id.title));

    View localView1 = hasViews.findViewById(R.id.btn_back);
    if (localView1 != null)
    {
      localView1.setOnClickListener(new StoreBookBackClickListener(this));
    }

    View localView2 = hasViews.findViewById(R.id.btn1);
    if (localView2 != null)
    {
      localView2.setOnClickListener(new StoreBookBtn1ClickListener(this));
    }

    // loadData runs each time a content view is set, so setting the content again sends the detail
    // request again.
    loadData();
  }

  private void readExtras()
  {
    // Only keys present in the bundle overwrite fields. A missing key or a null bundle keeps the
    // defaults; for example, with no serviceId the field stays 0 and loadData closes the screen.
    Bundle extras_ = getIntent().getExtras();

    if (extras_ != null)
    {
      if (extras_.containsKey("entid"))
      {
        this.entId = extras_.getInt("entid");
      }

      if (extras_.containsKey("serviceName"))
      {
        this.serviceName = extras_.getString("serviceName");
      }

      if (extras_.containsKey("serviceType"))
      {
        this.serviceType = extras_.getString("serviceType");
      }

      if (extras_.containsKey("serviceId"))
      {
        this.serviceId = extras_.getInt("serviceId");
      }

    }

  }

  @Override
  public void setIntent(Intent intent)
  {
    super.setIntent(intent);
    // Replacing the intent re-reads its extras. Fields whose keys the new intent lacks keep their
    // earlier values rather than being reset.
    readExtras();
  }

  public static class IntentBuilder extends ActivityIntentBuilder<StoreBook_.IntentBuilder>
  {
    private Fragment fragment;

    public IntentBuilder(Context context)
    {
      super(context, StoreBook_.class);
    }

    public IntentBuilder(Fragment fragment)
    {
      // The fragment's activity is the context, so the fragment must be attached here.
      super(fragment.getActivity(), StoreBook_.class);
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

    public IntentBuilder setEntId(int entid)
    {
      // Each setter returns the builder so calls chain, e.g.
      // intent(ctx).setServiceId(5).setServiceName(name).start().
      return (IntentBuilder)super.extra("entid", entid);
    }

    public IntentBuilder setServiceName(String serviceName)
    {
      return (IntentBuilder)super.extra("serviceName", serviceName);
    }

    public IntentBuilder setServiceType(String serviceType)
    {
      return (IntentBuilder)super.extra("serviceType", serviceType);
    }

    public IntentBuilder setServiceId(int serviceId)
    {
      return (IntentBuilder)super.extra("serviceId", serviceId);
    }
  }
}
