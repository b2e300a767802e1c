/*
 * Binds the FTP settings screen from activity_network_ftp_setting: a LinearLayout root with four
 * text inputs and an included title bar. bind finds the four inputs, then binds the included title
 * as its own Title2Binding. It throws with the first id that is missing.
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

public final class ActivityNetworkFtpSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain EditText here, while the login layout's et_ip is an AutoCompleteTextView; the field
   * type follows each layout's element.
   */
  @NonNull
  public final EditText etIp;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPort;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final Title2Binding includeTitle;

  private ActivityNetworkFtpSettingBinding(@NonNull LinearLayout rootView, @NonNull EditText etIp,
      @NonNull EditText etPassword, @NonNull EditText etPort, @NonNull EditText etUsername,
      @NonNull Title2Binding includeTitle) {
    this.rootView = rootView;
    this.etIp = etIp;
    this.etPassword = etPassword;
    this.etPort = etPort;
    this.etUsername = etUsername;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkFtpSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkFtpSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the new LinearLayout; when attachToParent is true, the later
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_network_ftp_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkFtpSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_ip;
      EditText etIp = (EditText) rootView.findViewById(id);
      if (etIp == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = (EditText) rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_port;
      EditText etPort = (EditText) rootView.findViewById(id);
      if (etPort == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = (EditText) rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      // Checked last, so a missing input is reported before a missing title.
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      Title2Binding binding_includeTitle = Title2Binding.bind(includeTitle);

      // Reached only when all five lookups succeed.
      return new ActivityNetworkFtpSettingBinding((LinearLayout) rootView, etIp, etPassword, etPort,
          etUsername, binding_includeTitle);
    }
    // Example: if etPort's id is absent, the lookups stop at R.id.et_port, and its name ends the
    // message even if later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
