/*
 * Wraps the activity_search layout, whose root is a LinearLayout, in an object with typed
 * references to six children: an EditText, an ImageView, a nested LinearLayout, two RecyclerViews
 * and a TextView. The inflate overloads build the tree and delegate to bind. bind finds each child
 * by id and casts it, and only then calls the private constructor.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchHistoryDelete;

  @NonNull
  public final LinearLayout layoutSearchHistory;

  @NonNull
  public final RecyclerView rvSearchHistoryList;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final TextView tvSearchCancel;

  /**
   * Called only from bind after every lookup returned non-null, so each public field is set once
   * and is never null.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivSearchHistoryDelete, @NonNull LinearLayout layoutSearchHistory,
      @NonNull RecyclerView rvSearchHistoryList, @NonNull RecyclerView rvSearchList,
      @NonNull TextView tvSearchCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearchHistoryDelete = ivSearchHistoryDelete;
    this.layoutSearchHistory = layoutSearchHistory;
    this.rvSearchHistoryList = rvSearchHistoryList;
    this.rvSearchList = rvSearchList;
    this.tvSearchCancel = tvSearchCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root takes no layout parameters from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root that bind expects,
    // not parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order. The first null breaks out with id holding that lookup's value,
    // so only one missing view is reported even if several are absent.
    missingId: {
      id = R.id.et_search;
      // If a view is found under this id but is of another type, the cast throws
      // ClassCastException instead of reaching the missing-view message.
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_history_delete;
      ImageView ivSearchHistoryDelete = (ImageView) rootView.findViewById(id);
      if (ivSearchHistoryDelete == null) {
        break missingId;
      }

      id = R.id.layout_search_history;
      LinearLayout layoutSearchHistory = (LinearLayout) rootView.findViewById(id);
      if (layoutSearchHistory == null) {
        break missingId;
      }

      id = R.id.rv_search_history_list;
      RecyclerView rvSearchHistoryList = (RecyclerView) rootView.findViewById(id);
      if (rvSearchHistoryList == null) {
        break missingId;
      }

      id = R.id.rv_search_list;
      RecyclerView rvSearchList = (RecyclerView) rootView.findViewById(id);
      if (rvSearchList == null) {
        break missingId;
      }

      id = R.id.tv_search_cancel;
      TextView tvSearchCancel = (TextView) rootView.findViewById(id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, only after all six lookups succeed.
      return new ActivitySearchBinding((LinearLayout) rootView, etSearch, ivSearchHistoryDelete,
          layoutSearchHistory, rvSearchHistoryList, rvSearchList, tvSearchCancel);
    }
    // getResourceName gives the full resource name, so the exception text shows the layout id
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
