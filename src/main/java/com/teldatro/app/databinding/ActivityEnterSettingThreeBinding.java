/*
 * Binds the activity_enter_setting_three layout: a LinearLayout root holding four EditTexts whose
 * ids name an IP, password, port and username entry. Callers get the tree from inflate or pass an
 * existing one to bind, then read or write the fields directly; nothing here reads, checks or
 * converts their text. bind resolves the ids in the fixed order ip, password, port, username, and
 * on the first null stops and throws NullPointerException carrying that id's resource name.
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

public final class ActivityEnterSettingThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEnterThreeIp;

  @NonNull
  public final EditText etEnterThreePassword;

  @NonNull
  public final EditText etEnterThreePort;

  @NonNull
  public final EditText etEnterThreeUsername;

  private ActivityEnterSettingThreeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEnterThreeIp, @NonNull EditText etEnterThreePassword,
      @NonNull EditText etEnterThreePort, @NonNull EditText etEnterThreeUsername) {
    this.rootView = rootView;
    this.etEnterThreeIp = etEnterThreeIp;
    this.etEnterThreePassword = etEnterThreePassword;
    this.etEnterThreePort = etEnterThreePort;
    this.etEnterThreeUsername = etEnterThreeUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterSettingThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterSettingThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only shapes the root's layout params here; attaching is left to
    // the explicit addView, so bind always receives the new root.
    View root = inflater.inflate(R.layout.activity_enter_setting_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterSettingThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each null check jump to one shared error path; id is reassigned
    // before every lookup, so that path knows which view was absent.
    missingId: {
      id = R.id.et_enter_three_ip;
      EditText etEnterThreeIp = rootView.findViewById(id);
      if (etEnterThreeIp == null) {
        break missingId;
      }

      id = R.id.et_enter_three_password;
      EditText etEnterThreePassword = rootView.findViewById(id);
      if (etEnterThreePassword == null) {
        break missingId;
      }

      id = R.id.et_enter_three_port;
      EditText etEnterThreePort = rootView.findViewById(id);
      if (etEnterThreePort == null) {
        break missingId;
      }

      id = R.id.et_enter_three_username;
      EditText etEnterThreeUsername = rootView.findViewById(id);
      if (etEnterThreeUsername == null) {
        break missingId;
      }

      return new ActivityEnterSettingThreeBinding((LinearLayout) rootView, etEnterThreeIp,
          etEnterThreePassword, etEnterThreePort, etEnterThreeUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
