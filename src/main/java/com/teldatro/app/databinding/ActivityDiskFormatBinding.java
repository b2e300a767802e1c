/*
 * Wraps the view tree of the activity_disk_format layout, a LinearLayout root holding an included
 * title block and six TextViews, so callers reach each view through a typed final field instead of
 * repeated lookups. Either inflate method creates the tree and hands it to bind. bind resolves
 * every id once, wraps the included title in its own Title2Binding, and fails with the name of the
 * first id it cannot find.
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

public final class ActivityDiskFormatBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the supplied view to LinearLayout, so
   * a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included title layout, built by Title2Binding.bind from the view found under
   * include_title rather than kept as a raw View.
   */
  @NonNull
  public final Title2Binding includeTitle;

  @NonNull
  public final TextView tvDisk1;

  @NonNull
  public final TextView tvDisk2;

  @NonNull
  public final TextView tvDisk3;

  @NonNull
  public final TextView tvDiskAll;

  @NonNull
  public final TextView tvDiskUdisk;

  @NonNull
  public final TextView tvDiskUmmc;

  private ActivityDiskFormatBinding(@NonNull LinearLayout rootView,
      @NonNull Title2Binding includeTitle, @NonNull TextView tvDisk1, @NonNull TextView tvDisk2,
      @NonNull TextView tvDisk3, @NonNull TextView tvDiskAll, @NonNull TextView tvDiskUdisk,
      @NonNull TextView tvDiskUmmc) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.tvDisk1 = tvDisk1;
    this.tvDisk2 = tvDisk2;
    this.tvDisk3 = tvDisk3;
    this.tvDiskAll = tvDiskAll;
    this.tvDiskUdisk = tvDiskUdisk;
    this.tvDiskUmmc = tvDiskUmmc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree with no parent, so the root's layout attributes get no container to
   * build layout params from.
   */
  @NonNull
  public static ActivityDiskFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiskFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and the tree is added afterwards by addView; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_disk_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiskFormatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed, so the
    // code after it reports only the first missing view, and views after that one are never looked
    // up.
    missingId: {
      View includeTitle;
      id = R.id.include_title;
      includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      Title2Binding binding_includeTitle = Title2Binding.bind(includeTitle);

      id = R.id.tv_disk_1;
      TextView tvDisk1 = rootView.findViewById(id);
      if (tvDisk1 == null) {
        break missingId;
      }

      id = R.id.tv_disk_2;
      TextView tvDisk2 = rootView.findViewById(id);
      if (tvDisk2 == null) {
        break missingId;
      }

      id = R.id.tv_disk_3;
      TextView tvDisk3 = rootView.findViewById(id);
      if (tvDisk3 == null) {
        break missingId;
      }

      id = R.id.tv_disk_all;
      TextView tvDiskAll = rootView.findViewById(id);
      if (tvDiskAll == null) {
        break missingId;
      }

      id = R.id.tv_disk_udisk;
      TextView tvDiskUdisk = rootView.findViewById(id);
      if (tvDiskUdisk == null) {
        break missingId;
      }

      id = R.id.tv_disk_ummc;
      TextView tvDiskUmmc = rootView.findViewById(id);
      if (tvDiskUmmc == null) {
        break missingId;
      }

      return new ActivityDiskFormatBinding((LinearLayout) rootView, binding_includeTitle, tvDisk1,
          tvDisk2, tvDisk3, tvDiskAll, tvDiskUdisk, tvDiskUmmc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
