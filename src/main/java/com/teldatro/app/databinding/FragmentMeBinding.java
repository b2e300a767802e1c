/*
 * Holds direct references to the views of the fragment_me layout, whose root must be a ScrollView,
 * so callers reach each settings row and text view through a field instead of repeated lookups.
 * Either inflate overload builds the view tree from that layout and passes its root to bind. bind
 * looks up every required child by ID in a fixed order and builds the object only when all of them
 * are found. When any lookup returns null, bind throws a NullPointerException naming the first
 * missing ID, so a layout edit that drops or renames one of these IDs fails at binding time rather
 * than later. The fields never change after construction.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

/**
 * Can be created only through inflate or bind, because the constructor is private; every field is
 * final and set once by that constructor.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * Root of the layout; it is kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Row containers; each is non-null because bind refuses to construct the binding when any lookup
   * fails.
   */
  @NonNull
  public final LinearLayout layoutAiSettings;

  @NonNull
  public final LinearLayout layoutAlarmSettings;

  @NonNull
  public final LinearLayout layoutAppearanceSettings;

  @NonNull
  public final LinearLayout layoutMapSetting;

  @NonNull
  public final LinearLayout layoutMeOtherSettings;

  @NonNull
  public final LinearLayout layoutNetworkSettings;

  @NonNull
  public final LinearLayout layoutRecordingSettings;

  @NonNull
  public final LinearLayout layoutSetCarNumber;

  @NonNull
  public final LinearLayout layoutSetGps;

  @NonNull
  public final LinearLayout layoutSetLanguage;

  @NonNull
  public final LinearLayout layoutSetMap;

  @NonNull
  public final LinearLayout layoutSetSpeed;

  @NonNull
  public final LinearLayout layoutSystemSettings;

  /**
   * Text views found by the tv_* IDs; the same non-null guarantee holds for them.
   */
  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMeName;

  @NonNull
  public final TextView tvSetCarNumber;

  @NonNull
  public final TextView tvSetGps;

  @NonNull
  public final TextView tvSetLanguage;

  @NonNull
  public final TextView tvSetMap;

  @NonNull
  public final TextView tvSetSpeed;

  /**
   * Only bind calls this, after every argument has passed its null check. Most parameters share a
   * type, so a swapped argument would still compile yet wire the wrong view to a field; keep this
   * order and the call in bind aligned.
   */
  private FragmentMeBinding(@NonNull ScrollView rootView, @NonNull LinearLayout layoutAiSettings,
      @NonNull LinearLayout layoutAlarmSettings, @NonNull LinearLayout layoutAppearanceSettings,
      @NonNull LinearLayout layoutMapSetting, @NonNull LinearLayout layoutMeOtherSettings,
      @NonNull LinearLayout layoutNetworkSettings, @NonNull LinearLayout layoutRecordingSettings,
      @NonNull LinearLayout layoutSetCarNumber, @NonNull LinearLayout layoutSetGps,
      @NonNull LinearLayout layoutSetLanguage, @NonNull LinearLayout layoutSetMap,
      @NonNull LinearLayout layoutSetSpeed, @NonNull LinearLayout layoutSystemSettings,
      @NonNull TextView tvLogout, @NonNull TextView tvMeName, @NonNull TextView tvSetCarNumber,
      @NonNull TextView tvSetGps, @NonNull TextView tvSetLanguage, @NonNull TextView tvSetMap,
      @NonNull TextView tvSetSpeed) {
    this.rootView = rootView;
    this.layoutAiSettings = layoutAiSettings;
    this.layoutAlarmSettings = layoutAlarmSettings;
    this.layoutAppearanceSettings = layoutAppearanceSettings;
    this.layoutMapSetting = layoutMapSetting;
    this.layoutMeOtherSettings = layoutMeOtherSettings;
    this.layoutNetworkSettings = layoutNetworkSettings;
    this.layoutRecordingSettings = layoutRecordingSettings;
    this.layoutSetCarNumber = layoutSetCarNumber;
    this.layoutSetGps = layoutSetGps;
    this.layoutSetLanguage = layoutSetLanguage;
    this.layoutSetMap = layoutSetMap;
    this.layoutSetSpeed = layoutSetSpeed;
    this.layoutSystemSettings = layoutSystemSettings;
    this.tvLogout = tvLogout;
    this.tvMeName = tvMeName;
    this.tvSetCarNumber = tvSetCarNumber;
    this.tvSetGps = tvSetGps;
    this.tvSetLanguage = tvSetLanguage;
    this.tvSetMap = tvSetMap;
    this.tvSetSpeed = tvSetSpeed;
  }

  /**
   * Returns the root that was passed to bind, the view a host should display; it is the same
   * object on every call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is inflated detached, so layout_* attributes on the
   * layout's root element are not turned into layout params until the view is added somewhere.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_me and binds it. parent may be null only when attachToParent is false, since
   * attaching calls addView on it.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the call returns the layout's own root
    // rather than parent; parent, when given, still supplies layout params. Attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the layout root whether or not it was attached, so missing views are reported the
    // same way for both overloads.
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose tree holds these IDs. rootView itself must be a
   * ScrollView, or the cast at construction throws ClassCastException after all lookups have
   * succeeded.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the throw after it can read the ID that failed.
    int id;
    // Each step writes id before its lookup and breaks out of this block on null, which skips the
    // return. Lookups run top to bottom, so only the first missing view is reported. Example: if
    // layout_ai_settings is present but layout_alarm_settings is missing, id still holds
    // R.id.layout_alarm_settings at the break, and the message ends with id/layout_alarm_settings.
    missingId: {
      id = R.id.layout_ai_settings;
      LinearLayout layoutAiSettings = rootView.findViewById(id);
      if (layoutAiSettings == null) {
        break missingId;
      }

      id = R.id.layout_alarm_settings;
      LinearLayout layoutAlarmSettings = rootView.findViewById(id);
      if (layoutAlarmSettings == null) {
        break missingId;
      }

      id = R.id.layout_appearance_settings;
      LinearLayout layoutAppearanceSettings = rootView.findViewById(id);
      if (layoutAppearanceSettings == null) {
        break missingId;
      }

      id = R.id.layout_map_setting;
      LinearLayout layoutMapSetting = rootView.findViewById(id);
      if (layoutMapSetting == null) {
        break missingId;
      }

      id = R.id.layout_me_other_settings;
      LinearLayout layoutMeOtherSettings = rootView.findViewById(id);
      if (layoutMeOtherSettings == null) {
        break missingId;
      }

      id = R.id.layout_network_settings;
      LinearLayout layoutNetworkSettings = rootView.findViewById(id);
      if (layoutNetworkSettings == null) {
        break missingId;
      }

      id = R.id.layout_recording_settings;
      LinearLayout layoutRecordingSettings = rootView.findViewById(id);
      if (layoutRecordingSettings == null) {
        break missingId;
      }

      id = R.id.layout_set_car_number;
      LinearLayout layoutSetCarNumber = rootView.findViewById(id);
      if (layoutSetCarNumber == null) {
        break missingId;
      }

      id = R.id.layout_set_gps;
      LinearLayout layoutSetGps = rootView.findViewById(id);
      if (layoutSetGps == null) {
        break missingId;
      }

      id = R.id.layout_set_language;
      LinearLayout layoutSetLanguage = rootView.findViewById(id);
      if (layoutSetLanguage == null) {
        break missingId;
      }

      id = R.id.layout_set_map;
      LinearLayout layoutSetMap = rootView.findViewById(id);
      if (layoutSetMap == null) {
        break missingId;
      }

      id = R.id.layout_set_speed;
      LinearLayout layoutSetSpeed = rootView.findViewById(id);
      if (layoutSetSpeed == null) {
        break missingId;
      }

      id = R.id.layout_system_settings;
      LinearLayout layoutSystemSettings = rootView.findViewById(id);
      if (layoutSystemSettings == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_me_name;
      TextView tvMeName = rootView.findViewById(id);
      if (tvMeName == null) {
        break missingId;
      }

      id = R.id.tv_set_car_number;
      TextView tvSetCarNumber = rootView.findViewById(id);
      if (tvSetCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_set_gps;
      TextView tvSetGps = rootView.findViewById(id);
      if (tvSetGps == null) {
        break missingId;
      }

      id = R.id.tv_set_language;
      TextView tvSetLanguage = rootView.findViewById(id);
      if (tvSetLanguage == null) {
        break missingId;
      }

      id = R.id.tv_set_map;
      TextView tvSetMap = rootView.findViewById(id);
      if (tvSetMap == null) {
        break missingId;
      }

      id = R.id.tv_set_speed;
      TextView tvSetSpeed = rootView.findViewById(id);
      if (tvSetSpeed == null) {
        break missingId;
      }

      // Reached only when all 20 lookups returned non-null views.
      return new FragmentMeBinding((ScrollView) rootView, layoutAiSettings, layoutAlarmSettings,
          layoutAppearanceSettings, layoutMapSetting, layoutMeOtherSettings, layoutNetworkSettings,
          layoutRecordingSettings, layoutSetCarNumber, layoutSetGps, layoutSetLanguage, layoutSetMap,
          layoutSetSpeed, layoutSystemSettings, tvLogout, tvMeName, tvSetCarNumber, tvSetGps,
          tvSetLanguage, tvSetMap, tvSetSpeed);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message; it throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
