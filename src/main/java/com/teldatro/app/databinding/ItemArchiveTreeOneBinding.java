/*
 * Binds the first-level archive tree row, a LinearLayout root with one text view. inflate builds
 * R.layout.item_archive_tree_one and calls bind, which finds the text view by id or throws a
 * NullPointerException carrying that id's resource name.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

/**
 * 一级目录item
 *
 */
public final class ItemArchiveTreeOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemArchiveTreeOneTime;

  private ItemArchiveTreeOneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemArchiveTreeOneTime) {
    this.rootView = rootView;
    this.itemArchiveTreeOneTime = itemArchiveTreeOneTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArchiveTreeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArchiveTreeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater choose layout parameters that match the parent's type while
    // attaching stays off. The addView below attaches only when asked.
    View root = inflater.inflate(R.layout.item_archive_tree_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArchiveTreeOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_archive_tree_one_time;
      TextView itemArchiveTreeOneTime = rootView.findViewById(id);
      if (itemArchiveTreeOneTime == null) {
        break missingId;
      }

      // Binding a view whose root is not a LinearLayout fails here with ClassCastException rather
      // than with the missing-view message.
      return new ItemArchiveTreeOneBinding((LinearLayout) rootView, itemArchiveTreeOneTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
