/*
 * Holds typed references to the five buttons and three plain views of the dialog_replay_bottom
 * layout, whose root is a LinearLayout. Callers get an instance in one of two ways: either inflate
 * overload, which inflates the layout and hands the root to bind, or a direct call to bind on a
 * root that is already inflated. bind looks up each child by id, and the private constructor only
 * stores what bind found. All fields are final, so the binding keeps the views that existed when
 * bind ran.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

public final class DialogReplayBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReplayBottom0;

  @NonNull
  public final Button btnReplayBottom1;

  @NonNull
  public final Button btnReplayBottom2;

  @NonNull
  public final Button btnReplayBottom3;

  @NonNull
  public final Button btnReplayBottom4;

  @NonNull
  public final View viewReplayBottom0;

  @NonNull
  public final View viewReplayBottom3;

  @NonNull
  public final View viewReplayBottom4;

  private DialogReplayBottomBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnReplayBottom0, @NonNull Button btnReplayBottom1,
      @NonNull Button btnReplayBottom2, @NonNull Button btnReplayBottom3,
      @NonNull Button btnReplayBottom4, @NonNull View viewReplayBottom0,
      @NonNull View viewReplayBottom3, @NonNull View viewReplayBottom4) {
    this.rootView = rootView;
    this.btnReplayBottom0 = btnReplayBottom0;
    this.btnReplayBottom1 = btnReplayBottom1;
    this.btnReplayBottom2 = btnReplayBottom2;
    this.btnReplayBottom3 = btnReplayBottom3;
    this.btnReplayBottom4 = btnReplayBottom4;
    this.viewReplayBottom0 = viewReplayBottom0;
    this.viewReplayBottom3 = viewReplayBottom3;
    this.viewReplayBottom4 = viewReplayBottom4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReplayBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReplayBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching happens in the next
    // step, so the root is added to parent at most once.
    View root = inflater.inflate(R.layout.dialog_replay_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReplayBottomBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below while id
    // still holds the id being searched. For example, if btn_replay_bottom_2 is absent, the two
    // earlier lookups succeed, id is left at R.id.btn_replay_bottom_2, and that name is reported.
    missingId: {
      id = R.id.btn_replay_bottom_0;
      Button btnReplayBottom0 = rootView.findViewById(id);
      if (btnReplayBottom0 == null) {
        break missingId;
      }

      id = R.id.btn_replay_bottom_1;
      Button btnReplayBottom1 = rootView.findViewById(id);
      if (btnReplayBottom1 == null) {
        break missingId;
      }

      id = R.id.btn_replay_bottom_2;
      Button btnReplayBottom2 = rootView.findViewById(id);
      if (btnReplayBottom2 == null) {
        break missingId;
      }

      id = R.id.btn_replay_bottom_3;
      Button btnReplayBottom3 = rootView.findViewById(id);
      if (btnReplayBottom3 == null) {
        break missingId;
      }

      id = R.id.btn_replay_bottom_4;
      Button btnReplayBottom4 = rootView.findViewById(id);
      if (btnReplayBottom4 == null) {
        break missingId;
      }

      id = R.id.view_replay_bottom_0;
      View viewReplayBottom0 = rootView.findViewById(id);
      if (viewReplayBottom0 == null) {
        break missingId;
      }

      id = R.id.view_replay_bottom_3;
      View viewReplayBottom3 = rootView.findViewById(id);
      if (viewReplayBottom3 == null) {
        break missingId;
      }

      id = R.id.view_replay_bottom_4;
      View viewReplayBottom4 = rootView.findViewById(id);
      if (viewReplayBottom4 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new DialogReplayBottomBinding((LinearLayout) rootView, btnReplayBottom0,
          btnReplayBottom1, btnReplayBottom2, btnReplayBottom3, btnReplayBottom4, viewReplayBottom0,
          viewReplayBottom3, viewReplayBottom4);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
