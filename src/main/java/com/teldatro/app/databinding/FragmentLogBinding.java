/*
 * Binds the fragment_log layout. inflate creates it, and bind finds the included title view and a
 * LinearLayout by id, then stores them with the root in final fields. The title is kept as a
 * TitleBinding for the included view, not as a raw View, and a failed lookup throws a
 * NullPointerException naming that id.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

public final class FragmentLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBinding includeTitle;

  @NonNull
  public final LinearLayout layoutLog;

  private FragmentLogBinding(@NonNull LinearLayout rootView, @NonNull TitleBinding includeTitle,
      @NonNull LinearLayout layoutLog) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.layoutLog = layoutLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include_title;
      // Looked up as a plain View, so any root type of the included layout passes here; the type
      // is left to TitleBinding.bind.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs before layout_log is checked, so any exception from TitleBinding.bind leaves this
      // method before the second lookup.
      TitleBinding binding_includeTitle = TitleBinding.bind(includeTitle);

      id = R.id.layout_log;
      LinearLayout layoutLog = rootView.findViewById(id);
      if (layoutLog == null) {
        break missingId;
      }

      return new FragmentLogBinding((LinearLayout) rootView, binding_includeTitle, layoutLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
