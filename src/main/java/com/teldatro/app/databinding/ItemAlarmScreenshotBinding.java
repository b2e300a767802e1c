/*
 * Binds the alarm screenshot row, a LinearLayout root holding one image view. inflate builds
 * R.layout.item_alarm_screenshot and hands the tree to bind, which finds the image by id and pairs
 * it with the root. The root is exposed twice, through getRoot and through
 * itemLayoutAlarmScreenshot.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

/**
 * 报警截图item
 *
 */
public final class ItemAlarmScreenshotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemAlarmScreenshot;

  @NonNull
  public final LinearLayout itemLayoutAlarmScreenshot;

  private ItemAlarmScreenshotBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemAlarmScreenshot,
      @NonNull LinearLayout itemLayoutAlarmScreenshot) {
    this.rootView = rootView;
    this.itemAlarmScreenshot = itemAlarmScreenshot;
    this.itemLayoutAlarmScreenshot = itemLayoutAlarmScreenshot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_alarm_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmScreenshotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_alarm_screenshot;
      ImageView itemAlarmScreenshot = rootView.findViewById(id);
      if (itemAlarmScreenshot == null) {
        break missingId;
      }

      // There is no lookup here, because the root itself stands for this field. Both fields
      // therefore hold the same LinearLayout, and this entry can never cause the missing-view
      // error.
      LinearLayout itemLayoutAlarmScreenshot = (LinearLayout) rootView;

      return new ItemAlarmScreenshotBinding((LinearLayout) rootView, itemAlarmScreenshot,
          itemLayoutAlarmScreenshot);
    }
    // Reached only through the break, when the image was not found. The resource name of its id
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
