/*
 * Binds the activity_add_driver_info layout: a LinearLayout root, three text fields and an
 * included title block that gets its own nested Title2Binding. Both inflate overloads end in bind,
 * which finds each view by id in turn and throws with the name of the first missing id instead of
 * returning a partial binding.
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

public final class ActivityAddDriverInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etJobNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etQualificationNumber;

  /**
   * Nested binding for the included title; its inner views are reached through this object, not as
   * fields of this class.
   */
  @NonNull
  public final Title2Binding includeTitle;

  private ActivityAddDriverInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etJobNumber, @NonNull EditText etName,
      @NonNull EditText etQualificationNumber, @NonNull Title2Binding includeTitle) {
    this.rootView = rootView;
    this.etJobNumber = etJobNumber;
    this.etName = etName;
    this.etQualificationNumber = etQualificationNumber;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, so the caller must add getRoot() to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout's own root is returned; any attaching is
    // done only by the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_driver_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDriverInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // On a break, id still holds the failed id; the return inside runs only when all four lookups
    // succeed.
    missingId: {
      id = R.id.et_job_number;
      EditText etJobNumber = rootView.findViewById(id);
      if (etJobNumber == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_qualification_number;
      EditText etQualificationNumber = rootView.findViewById(id);
      if (etQualificationNumber == null) {
        break missingId;
      }

      // The included block is first found as a plain View and only then wrapped by
      // Title2Binding.bind, so a missing include_title breaks out before that call is made.
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      Title2Binding binding_includeTitle = Title2Binding.bind(includeTitle);

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityAddDriverInfoBinding((LinearLayout) rootView, etJobNumber, etName,
          etQualificationNumber, binding_includeTitle);
    }
    // Resolves the id left by the break into its resource name for the exception message, e.g. the
    // name of et_name when that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
