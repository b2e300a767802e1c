/*
 * Gives typed access to the two EditTexts of the activity_enter_setting layout, whose root is a
 * LinearLayout. The inflate methods build the tree and pass it to bind, which looks up et_enter_1
 * then et_enter_2 and either returns a binding holding both or throws NullPointerException naming
 * the first id not found under the root.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

public final class ActivityEnterSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEnter1;

  @NonNull
  public final EditText etEnter2;

  private ActivityEnterSettingBinding(@NonNull LinearLayout rootView, @NonNull EditText etEnter1,
      @NonNull EditText etEnter2) {
    this.rootView = rootView;
    this.etEnter1 = etEnter1;
    this.etEnter2 = etEnter2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // while the add happens separately below; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_enter_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_enter_1;
      EditText etEnter1 = rootView.findViewById(id);
      if (etEnter1 == null) {
        break missingId;
      }

      id = R.id.et_enter_2;
      EditText etEnter2 = rootView.findViewById(id);
      if (etEnter2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivityEnterSettingBinding((LinearLayout) rootView, etEnter1, etEnter2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
