/*
 * Holds direct references to the five EditTexts of the activity_enter_setting_two layout under a
 * LinearLayout root. A binding exists only when all five are found: bind looks them up from
 * et_enter_setting_1 to et_enter_setting_5 and throws on the first one absent, and both inflate
 * methods end in bind. The fields are final, so a binding stays tied to the one tree it was built
 * from, and a new tree needs a fresh inflate or bind.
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

public final class ActivityEnterSettingTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEnterSetting1;

  @NonNull
  public final EditText etEnterSetting2;

  @NonNull
  public final EditText etEnterSetting3;

  @NonNull
  public final EditText etEnterSetting4;

  @NonNull
  public final EditText etEnterSetting5;

  private ActivityEnterSettingTwoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEnterSetting1, @NonNull EditText etEnterSetting2,
      @NonNull EditText etEnterSetting3, @NonNull EditText etEnterSetting4,
      @NonNull EditText etEnterSetting5) {
    this.rootView = rootView;
    this.etEnterSetting1 = etEnterSetting1;
    this.etEnterSetting2 = etEnterSetting2;
    this.etEnterSetting3 = etEnterSetting3;
    this.etEnterSetting4 = etEnterSetting4;
    this.etEnterSetting5 = etEnterSetting5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterSettingTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root is in
    // no hierarchy until the caller adds it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterSettingTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enter_setting_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterSettingTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // findViewById searches the root and its descendants, so a view counts as present at any
    // depth; an id that appears more than once yields just one of the matches.
    missingId: {
      id = R.id.et_enter_setting_1;
      EditText etEnterSetting1 = rootView.findViewById(id);
      if (etEnterSetting1 == null) {
        break missingId;
      }

      id = R.id.et_enter_setting_2;
      EditText etEnterSetting2 = rootView.findViewById(id);
      if (etEnterSetting2 == null) {
        break missingId;
      }

      id = R.id.et_enter_setting_3;
      EditText etEnterSetting3 = rootView.findViewById(id);
      if (etEnterSetting3 == null) {
        break missingId;
      }

      id = R.id.et_enter_setting_4;
      EditText etEnterSetting4 = rootView.findViewById(id);
      if (etEnterSetting4 == null) {
        break missingId;
      }

      id = R.id.et_enter_setting_5;
      EditText etEnterSetting5 = rootView.findViewById(id);
      if (etEnterSetting5 == null) {
        break missingId;
      }

      return new ActivityEnterSettingTwoBinding((LinearLayout) rootView, etEnterSetting1,
          etEnterSetting2, etEnterSetting3, etEnterSetting4, etEnterSetting5);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a form
    // such as package:id/et_enter_setting_3 instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
