/*
 * Binds the alarm video row, a RelativeLayout root holding an image view and a text view. The
 * inflate overloads build R.layout.item_alarm_video and delegate to bind. bind resolves both
 * children by id, reuses the root as itemLayoutAlarmVideo, and throws a NullPointerException
 * naming the first id it cannot find. The text view uses the id item_archive_tree_two_time2, the
 * same R.id constant that the archive tree row binding looks up.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

/**
 * 报警视频item
 *
 */
public final class ItemAlarmVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemAlarmVideoImg;

  @NonNull
  public final TextView itemArchiveTreeTwoTime2;

  @NonNull
  public final RelativeLayout itemLayoutAlarmVideo;

  private ItemAlarmVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemAlarmVideoImg, @NonNull TextView itemArchiveTreeTwoTime2,
      @NonNull RelativeLayout itemLayoutAlarmVideo) {
    this.rootView = rootView;
    this.itemAlarmVideoImg = itemAlarmVideoImg;
    this.itemArchiveTreeTwoTime2 = itemArchiveTreeTwoTime2;
    this.itemLayoutAlarmVideo = itemLayoutAlarmVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters for the root here. Attaching happens through addView
    // below, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_alarm_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_alarm_video_img;
      ImageView itemAlarmVideoImg = rootView.findViewById(id);
      if (itemAlarmVideoImg == null) {
        break missingId;
      }

      id = R.id.item_archive_tree_two_time2;
      TextView itemArchiveTreeTwoTime2 = rootView.findViewById(id);
      if (itemArchiveTreeTwoTime2 == null) {
        break missingId;
      }

      // The root is cast, not looked up. This cast, like the one in the constructor call, throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout itemLayoutAlarmVideo = (RelativeLayout) rootView;

      return new ItemAlarmVideoBinding((RelativeLayout) rootView, itemAlarmVideoImg,
          itemArchiveTreeTwoTime2, itemLayoutAlarmVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
