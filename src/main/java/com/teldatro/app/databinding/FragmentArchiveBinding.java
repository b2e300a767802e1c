/*
 * Binds the fragment_archive layout, a SwipeRefreshLayout root around a RecyclerView with id
 * rv_archive_list. inflate creates the tree and calls bind, which checks that one child and stores
 * both views in final fields.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

public final class FragmentArchiveBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView rvArchiveList;

  private FragmentArchiveBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout layoutRefresh, @NonNull RecyclerView rvArchiveList) {
    this.rootView = rootView;
    this.layoutRefresh = layoutRefresh;
    this.rvArchiveList = rvArchiveList;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_archive, parent, false);
    // parent is used only when attachToParent is true, and the root is then added as parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArchiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layoutRefresh is the root cast to SwipeRefreshLayout, not a separate child, so it needs no
      // lookup and cannot trigger the missing-id path. Refresh listeners set on it act on the same
      // view that getRoot() returns.
      SwipeRefreshLayout layoutRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.rv_archive_list;
      RecyclerView rvArchiveList = rootView.findViewById(id);
      if (rvArchiveList == null) {
        break missingId;
      }

      return new FragmentArchiveBinding((SwipeRefreshLayout) rootView, layoutRefresh, rvArchiveList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
