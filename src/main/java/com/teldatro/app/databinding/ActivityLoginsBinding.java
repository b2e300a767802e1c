/*
 * Builds a typed holder for the login screen's views from the activity_logins layout. inflate
 * creates the view tree and hands it to bind, or a caller passes an existing tree to bind
 * directly. bind looks up each of the 22 required child views by id in a fixed order and calls the
 * private constructor only when every lookup succeeds. The first lookup that returns null ends the
 * search, and bind throws with that view's resource name, so a returned binding never has a null
 * field.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

/**
 * Instances come only from bind, since the constructor is private; each field points to a view
 * inside the tree that getRoot returns.
 */
public final class ActivityLoginsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as AutoCompleteTextView rather than EditText, which lets callers set a suggestion
   * adapter on it; the other inputs here are plain EditText.
   */
  @NonNull
  public final AutoCompleteTextView etIp;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivIpClear;

  @NonNull
  public final ImageView ivPasswordClear;

  @NonNull
  public final ImageView ivPasswordHide;

  @NonNull
  public final ImageView ivUsernameClear;

  @NonNull
  public final LinearLayout layoutLoginDevice;

  @NonNull
  public final LinearLayout layoutLoginLanguage;

  @NonNull
  public final LinearLayout layoutLoginServer;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final LinearLayout layoutUsername;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginDevice;

  @NonNull
  public final TextView tvLoginLanguage;

  @NonNull
  public final TextView tvLoginServer;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View viewLoginDevice;

  @NonNull
  public final View viewLoginIp;

  @NonNull
  public final View viewLoginPassword;

  @NonNull
  public final View viewLoginServer;

  @NonNull
  public final View viewLoginUsername;

  /**
   * Stores the views as given without checks; bind is the only caller and passes only non-null
   * lookups.
   */
  private ActivityLoginsBinding(@NonNull ScrollView rootView, @NonNull AutoCompleteTextView etIp,
      @NonNull EditText etPassword, @NonNull EditText etUsername, @NonNull ImageView ivIpClear,
      @NonNull ImageView ivPasswordClear, @NonNull ImageView ivPasswordHide,
      @NonNull ImageView ivUsernameClear, @NonNull LinearLayout layoutLoginDevice,
      @NonNull LinearLayout layoutLoginLanguage, @NonNull LinearLayout layoutLoginServer,
      @NonNull LinearLayout layoutPassword, @NonNull LinearLayout layoutUsername,
      @NonNull TextView tvLogin, @NonNull TextView tvLoginDevice, @NonNull TextView tvLoginLanguage,
      @NonNull TextView tvLoginServer, @NonNull TextView tvVersion, @NonNull View viewLoginDevice,
      @NonNull View viewLoginIp, @NonNull View viewLoginPassword, @NonNull View viewLoginServer,
      @NonNull View viewLoginUsername) {
    this.rootView = rootView;
    this.etIp = etIp;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivIpClear = ivIpClear;
    this.ivPasswordClear = ivPasswordClear;
    this.ivPasswordHide = ivPasswordHide;
    this.ivUsernameClear = ivUsernameClear;
    this.layoutLoginDevice = layoutLoginDevice;
    this.layoutLoginLanguage = layoutLoginLanguage;
    this.layoutLoginServer = layoutLoginServer;
    this.layoutPassword = layoutPassword;
    this.layoutUsername = layoutUsername;
    this.tvLogin = tvLogin;
    this.tvLoginDevice = tvLoginDevice;
    this.tvLoginLanguage = tvLoginLanguage;
    this.tvLoginServer = tvLoginServer;
    this.tvVersion = tvVersion;
    this.viewLoginDevice = viewLoginDevice;
    this.viewLoginIp = viewLoginIp;
    this.viewLoginPassword = viewLoginPassword;
    this.viewLoginServer = viewLoginServer;
    this.viewLoginUsername = viewLoginUsername;
  }

  /**
   * Returns the same ScrollView that was passed to bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityLoginsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when attaching is wanted, because LayoutInflater would
    // otherwise return the parent instead of the new root; the parent is still passed so the root
    // gets layout params that suit it.
    View root = inflater.inflate(R.layout.activity_logins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, and searches only rootView and its descendants.
   */
  @NonNull
  public static ActivityLoginsBinding bind(@NonNull View rootView) {
    // Set before each findViewById, so after a break it holds the id of the first view that was
    // not found.
    int id;
    // Each null check breaks out of this labeled block, which skips the return and falls through
    // to the throw below.
    missingId: {
      id = R.id.et_ip;
      // Each cast assumes the layout's element type; a view with this id but another class throws
      // ClassCastException instead of the missing-view error.
      AutoCompleteTextView etIp = (AutoCompleteTextView) rootView.findViewById(id);
      if (etIp == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = (EditText) rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = (EditText) rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iv_ip_clear;
      ImageView ivIpClear = (ImageView) rootView.findViewById(id);
      if (ivIpClear == null) {
        break missingId;
      }

      id = R.id.iv_password_clear;
      ImageView ivPasswordClear = (ImageView) rootView.findViewById(id);
      if (ivPasswordClear == null) {
        break missingId;
      }

      id = R.id.iv_password_hide;
      ImageView ivPasswordHide = (ImageView) rootView.findViewById(id);
      if (ivPasswordHide == null) {
        break missingId;
      }

      id = R.id.iv_username_clear;
      ImageView ivUsernameClear = (ImageView) rootView.findViewById(id);
      if (ivUsernameClear == null) {
        break missingId;
      }

      id = R.id.layout_login_device;
      LinearLayout layoutLoginDevice = (LinearLayout) rootView.findViewById(id);
      if (layoutLoginDevice == null) {
        break missingId;
      }

      id = R.id.layout_login_language;
      LinearLayout layoutLoginLanguage = (LinearLayout) rootView.findViewById(id);
      if (layoutLoginLanguage == null) {
        break missingId;
      }

      id = R.id.layout_login_server;
      LinearLayout layoutLoginServer = (LinearLayout) rootView.findViewById(id);
      if (layoutLoginServer == null) {
        break missingId;
      }

      id = R.id.layout_password;
      LinearLayout layoutPassword = (LinearLayout) rootView.findViewById(id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layout_username;
      LinearLayout layoutUsername = (LinearLayout) rootView.findViewById(id);
      if (layoutUsername == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = (TextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_device;
      TextView tvLoginDevice = (TextView) rootView.findViewById(id);
      if (tvLoginDevice == null) {
        break missingId;
      }

      id = R.id.tv_login_language;
      TextView tvLoginLanguage = (TextView) rootView.findViewById(id);
      if (tvLoginLanguage == null) {
        break missingId;
      }

      id = R.id.tv_login_server;
      TextView tvLoginServer = (TextView) rootView.findViewById(id);
      if (tvLoginServer == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_login_device;
      // The view_login_* entries stay plain View with no cast, so any view class with these ids is
      // accepted.
      View viewLoginDevice = rootView.findViewById(id);
      if (viewLoginDevice == null) {
        break missingId;
      }

      id = R.id.view_login_ip;
      View viewLoginIp = rootView.findViewById(id);
      if (viewLoginIp == null) {
        break missingId;
      }

      id = R.id.view_login_password;
      View viewLoginPassword = rootView.findViewById(id);
      if (viewLoginPassword == null) {
        break missingId;
      }

      id = R.id.view_login_server;
      View viewLoginServer = rootView.findViewById(id);
      if (viewLoginServer == null) {
        break missingId;
      }

      id = R.id.view_login_username;
      View viewLoginUsername = rootView.findViewById(id);
      if (viewLoginUsername == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null.
      return new ActivityLoginsBinding((ScrollView) rootView, etIp, etPassword, etUsername,
          ivIpClear, ivPasswordClear, ivPasswordHide, ivUsernameClear, layoutLoginDevice,
          layoutLoginLanguage, layoutLoginServer, layoutPassword, layoutUsername, tvLogin,
          tvLoginDevice, tvLoginLanguage, tvLoginServer, tvVersion, viewLoginDevice, viewLoginIp,
          viewLoginPassword, viewLoginServer, viewLoginUsername);
    }
    // Turns the numeric id into its readable name, for example "com.teldatro.app:id/et_ip", so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if et_ip and et_password are found but et_username is not, id still holds
    // R.id.et_username, and the message ends with that view's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
