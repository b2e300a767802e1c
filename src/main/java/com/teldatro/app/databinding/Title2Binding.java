/*
 * Binds the title2 layout: a LinearLayout root and three children found by ID, titleContext2,
 * titleLeft2 and titleRight2. Inflate creates the tree and passes it to bind, which checks the
 * three children in that order and throws NullPointerException naming the first absent one.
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

public final class Title2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleContext2;

  @NonNull
  public final ImageView titleLeft2;

  @NonNull
  public final TextView titleRight2;

  private Title2Binding(@NonNull LinearLayout rootView, @NonNull TextView titleContext2,
      @NonNull ImageView titleLeft2, @NonNull TextView titleRight2) {
    this.rootView = rootView;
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
  public static Title2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Title2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false even when attaching, because inflating with true would return the parent, not
    // the root that bind needs.
    View root = inflater.inflate(R.layout.title2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Title2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // If title_left2 is absent, the first lookup succeeds, the second breaks with id equal to
    // R.id.title_left2, and title_right2 is never searched.
    missingId: {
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

      // The cast waits until all three children are found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new Title2Binding((LinearLayout) rootView, titleContext2, titleLeft2, titleRight2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
