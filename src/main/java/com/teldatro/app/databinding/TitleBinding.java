/*
 * Binds the title layout, exposing two LinearLayouts, two TextViews, two ImageViews and two plain
 * Views by ID, besides the root LinearLayout. Either inflate overload creates the tree and passes
 * it to bind, which resolves the eight children in field order and only then calls the private
 * constructor. Any absent child stops binding with a NullPointerException naming its resource, so
 * a partly bound instance is never created.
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

public final class TitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContext1;

  @NonNull
  public final LinearLayout layoutContext2;

  @NonNull
  public final TextView titleContext1;

  @NonNull
  public final TextView titleContext2;

  @NonNull
  public final ImageView titleLeft;

  @NonNull
  public final ImageView titleRight;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View titleView1;

  @NonNull
  public final View titleView2;

  private TitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutContext1,
      @NonNull LinearLayout layoutContext2, @NonNull TextView titleContext1,
      @NonNull TextView titleContext2, @NonNull ImageView titleLeft, @NonNull ImageView titleRight,
      @NonNull View titleView1, @NonNull View titleView2) {
    this.rootView = rootView;
    this.layoutContext1 = layoutContext1;
    this.layoutContext2 = layoutContext2;
    this.titleContext1 = titleContext1;
    this.titleContext2 = titleContext2;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
    this.titleView1 = titleView1;
    this.titleView2 = titleView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false even when attaching, because inflating with true would return the parent
    // instead of the layout root; a true attachToParent also needs a non-null parent.
    View root = inflater.inflate(R.layout.title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // For example, if title_right is absent, the five earlier lookups succeed, the sixth breaks
    // with id equal to R.id.title_right, and the two View lookups are skipped.
    missingId: {
      id = R.id.layout_context1;
      LinearLayout layoutContext1 = rootView.findViewById(id);
      if (layoutContext1 == null) {
        break missingId;
      }

      id = R.id.layout_context2;
      LinearLayout layoutContext2 = rootView.findViewById(id);
      if (layoutContext2 == null) {
        break missingId;
      }

      id = R.id.title_context1;
      TextView titleContext1 = rootView.findViewById(id);
      if (titleContext1 == null) {
        break missingId;
      }

      id = R.id.title_context2;
      TextView titleContext2 = rootView.findViewById(id);
      if (titleContext2 == null) {
        break missingId;
      }

      id = R.id.title_left;
      ImageView titleLeft = rootView.findViewById(id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.title_right;
      ImageView titleRight = rootView.findViewById(id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.title_view1;
      View titleView1 = rootView.findViewById(id);
      if (titleView1 == null) {
        break missingId;
      }

      id = R.id.title_view2;
      View titleView2 = rootView.findViewById(id);
      if (titleView2 == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new TitleBinding((LinearLayout) rootView, layoutContext1, layoutContext2,
          titleContext1, titleContext2, titleLeft, titleRight, titleView1, titleView2);
    }
    // Turns the saved integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
