/*
 * Binds the title3 layout, which uses the same three child IDs as title2 and also exposes its root
 * LinearLayout a second time as layoutTitle. Inflate creates the tree and passes it to bind, which
 * looks up title_context2, title_left2 and title_right2 in that order and throws
 * NullPointerException naming the first missing one.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

public final class Title3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root that getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView titleContext2;

  @NonNull
  public final ImageView titleLeft2;

  @NonNull
  public final TextView titleRight2;

  private Title3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutTitle,
      @NonNull TextView titleContext2, @NonNull ImageView titleLeft2,
      @NonNull TextView titleRight2) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.titleContext2 = titleContext2;
    this.titleLeft2 = titleLeft2;
    this.titleRight2 = titleRight2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Title3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Title3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false even when attaching, because inflating with true would return the parent rather
    // than the layout root.
    View root = inflater.inflate(R.layout.title3, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Title3Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Taken from the root without a lookup, so it can never cause the missing-view error; a root
      // of another type fails here with ClassCastException before any lookup.
      LinearLayout layoutTitle = (LinearLayout) rootView;

      id = R.id.title_context2;
      TextView titleContext2 = rootView.findViewById(id);
      if (titleContext2 == null) {
        break missingId;
      }

      id = R.id.title_left2;
      ImageView titleLeft2 = rootView.findViewById(id);
      if (titleLeft2 == null) {
        break missingId;
      }

      id = R.id.title_right2;
      TextView titleRight2 = rootView.findViewById(id);
      if (titleRight2 == null) {
        break missingId;
      }

      return new Title3Binding((LinearLayout) rootView, layoutTitle, titleContext2, titleLeft2,
          titleRight2);
    }
    // The resource name makes the failure readable, for example "com.teldatro.app:id/title_left2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
