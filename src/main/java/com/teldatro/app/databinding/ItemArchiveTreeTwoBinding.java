/*
 * Binds the second-level archive tree row, a LinearLayout root whose children fall into three sets
 * by suffix 1 to 3: an image, a time text, a play icon and a RelativeLayout. inflate builds
 * R.layout.item_archive_tree_two and hands the tree to bind. bind resolves twelve children by id
 * and reuses the root as itemLayoutArchiveTreeTwo. Any missing child stops the whole bind with a
 * NullPointerException naming that id, so all thirteen public fields are non-null on every
 * instance.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

/**
 * 二级目录下的item布局
 *
 */
public final class ItemArchiveTreeTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemArchiveTreeTwoImage1;

  @NonNull
  public final ImageView itemArchiveTreeTwoImage2;

  @NonNull
  public final ImageView itemArchiveTreeTwoImage3;

  @NonNull
  public final TextView itemArchiveTreeTwoTime1;

  @NonNull
  public final TextView itemArchiveTreeTwoTime2;

  @NonNull
  public final TextView itemArchiveTreeTwoTime3;

  /**
   * This is the same object as rootView and getRoot(). bind takes it from the root rather than
   * finding it by id.
   */
  @NonNull
  public final LinearLayout itemLayoutArchiveTreeTwo;

  /**
   * Like the other suffixed children, the three RelativeLayouts are found by their own ids. Their
   * suffixes line up with those of the images, times and play icons.
   */
  @NonNull
  public final RelativeLayout itemLayoutArchiveTreeTwo1;

  @NonNull
  public final RelativeLayout itemLayoutArchiveTreeTwo2;

  @NonNull
  public final RelativeLayout itemLayoutArchiveTreeTwo3;

  @NonNull
  public final ImageView ivPlay1;

  @NonNull
  public final ImageView ivPlay2;

  @NonNull
  public final ImageView ivPlay3;

  /**
   * The constructor is private, so instances come only from bind, after every reference has passed
   * its null check. Arguments follow the field order.
   */
  private ItemArchiveTreeTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemArchiveTreeTwoImage1, @NonNull ImageView itemArchiveTreeTwoImage2,
      @NonNull ImageView itemArchiveTreeTwoImage3, @NonNull TextView itemArchiveTreeTwoTime1,
      @NonNull TextView itemArchiveTreeTwoTime2, @NonNull TextView itemArchiveTreeTwoTime3,
      @NonNull LinearLayout itemLayoutArchiveTreeTwo,
      @NonNull RelativeLayout itemLayoutArchiveTreeTwo1,
      @NonNull RelativeLayout itemLayoutArchiveTreeTwo2,
      @NonNull RelativeLayout itemLayoutArchiveTreeTwo3, @NonNull ImageView ivPlay1,
      @NonNull ImageView ivPlay2, @NonNull ImageView ivPlay3) {
    this.rootView = rootView;
    this.itemArchiveTreeTwoImage1 = itemArchiveTreeTwoImage1;
    this.itemArchiveTreeTwoImage2 = itemArchiveTreeTwoImage2;
    this.itemArchiveTreeTwoImage3 = itemArchiveTreeTwoImage3;
    this.itemArchiveTreeTwoTime1 = itemArchiveTreeTwoTime1;
    this.itemArchiveTreeTwoTime2 = itemArchiveTreeTwoTime2;
    this.itemArchiveTreeTwoTime3 = itemArchiveTreeTwoTime3;
    this.itemLayoutArchiveTreeTwo = itemLayoutArchiveTreeTwo;
    this.itemLayoutArchiveTreeTwo1 = itemLayoutArchiveTreeTwo1;
    this.itemLayoutArchiveTreeTwo2 = itemLayoutArchiveTreeTwo2;
    this.itemLayoutArchiveTreeTwo3 = itemLayoutArchiveTreeTwo3;
    this.ivPlay1 = ivPlay1;
    this.ivPlay2 = ivPlay2;
    this.ivPlay3 = ivPlay3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArchiveTreeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArchiveTreeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching. A non-null parent only shapes the root's layout
    // parameters, and addView attaches only when attachToParent is true, which then needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_archive_tree_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArchiveTreeTwoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return with one break, and id always
    // holds the id last tried. With both image2 and time3 absent, for example, the message reports
    // item_archive_tree_two_image2, because it is checked first.
    missingId: {
      id = R.id.item_archive_tree_two_image1;
      ImageView itemArchiveTreeTwoImage1 = rootView.findViewById(id);
      if (itemArchiveTreeTwoImage1 == null) {
        break missingId;
      }

      id = R.id.item_archive_tree_two_image2;
      ImageView itemArchiveTreeTwoImage2 = rootView.findViewById(id);
      if (itemArchiveTreeTwoImage2 == null) {
        break missingId;
      }

      id = R.id.item_archive_tree_two_image3;
      ImageView itemArchiveTreeTwoImage3 = rootView.findViewById(id);
      if (itemArchiveTreeTwoImage3 == null) {
        break missingId;
      }

      id = R.id.item_archive_tree_two_time1;
      TextView itemArchiveTreeTwoTime1 = rootView.findViewById(id);
      if (itemArchiveTreeTwoTime1 == null) {
        break missingId;
      }

      id = R.id.item_archive_tree_two_time2;
      TextView itemArchiveTreeTwoTime2 = rootView.findViewById(id);
      if (itemArchiveTreeTwoTime2 == null) {
        break missingId;
      }

      id = R.id.item_archive_tree_two_time3;
      TextView itemArchiveTreeTwoTime3 = rootView.findViewById(id);
      if (itemArchiveTreeTwoTime3 == null) {
        break missingId;
      }

      // This field is taken from the root, so no id is checked for it. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout itemLayoutArchiveTreeTwo = (LinearLayout) rootView;

      id = R.id.item_layout_archive_tree_two1;
      RelativeLayout itemLayoutArchiveTreeTwo1 = rootView.findViewById(id);
      if (itemLayoutArchiveTreeTwo1 == null) {
        break missingId;
      }

      id = R.id.item_layout_archive_tree_two2;
      RelativeLayout itemLayoutArchiveTreeTwo2 = rootView.findViewById(id);
      if (itemLayoutArchiveTreeTwo2 == null) {
        break missingId;
      }

      id = R.id.item_layout_archive_tree_two3;
      RelativeLayout itemLayoutArchiveTreeTwo3 = rootView.findViewById(id);
      if (itemLayoutArchiveTreeTwo3 == null) {
        break missingId;
      }

      // findViewById returns the first match in the subtree. Each play icon id must therefore
      // occur once in the row for the suffix to reach the intended icon.
      id = R.id.iv_play_1;
      ImageView ivPlay1 = rootView.findViewById(id);
      if (ivPlay1 == null) {
        break missingId;
      }

      id = R.id.iv_play_2;
      ImageView ivPlay2 = rootView.findViewById(id);
      if (ivPlay2 == null) {
        break missingId;
      }

      id = R.id.iv_play_3;
      ImageView ivPlay3 = rootView.findViewById(id);
      if (ivPlay3 == null) {
        break missingId;
      }

      return new ItemArchiveTreeTwoBinding((LinearLayout) rootView, itemArchiveTreeTwoImage1,
          itemArchiveTreeTwoImage2, itemArchiveTreeTwoImage3, itemArchiveTreeTwoTime1,
          itemArchiveTreeTwoTime2, itemArchiveTreeTwoTime3, itemLayoutArchiveTreeTwo,
          itemLayoutArchiveTreeTwo1, itemLayoutArchiveTreeTwo2, itemLayoutArchiveTreeTwo3, ivPlay1,
          ivPlay2, ivPlay3);
    }
    // Reached only through a break. The id still holds the first of the twelve lookups that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
