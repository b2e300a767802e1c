/*
 * Binds a layout holding the shared title include and a ZoomImageView, either by inflating it or
 * from an existing root. Both inflate paths end in bind, which looks up each view by id. bind
 * fails with a NullPointerException naming the first id it cannot find.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.view.ZoomImageView;
import com.teldatro.app.R;

public final class ActivityPicZoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Title2Binding includeTitle;

  @NonNull
  public final ZoomImageView ivPic;

  private ActivityPicZoomBinding(@NonNull LinearLayout rootView,
      @NonNull Title2Binding includeTitle,
      @NonNull ZoomImageView ivPic) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicZoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. The
    // parent receives the view through addView only when asked, and a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_pic_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicZoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      Title2Binding binding_includeTitle = Title2Binding.bind(includeTitle);

      id = R.id.iv_pic;
      // A view with this id that is not a ZoomImageView throws ClassCastException rather than the
      // missing-view error.
      ZoomImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      return new ActivityPicZoomBinding((LinearLayout) rootView, binding_includeTitle, ivPic);
    }
    // id still holds the last id looked up, so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
