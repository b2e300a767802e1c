/*
 * Shows the account and settings screen. After the views are bound, it reads stored preferences to
 * fill each value label and to choose which settings group is visible for the current login mode.
 * Each row click reaches onViewClicked, which either opens a device settings activity or shows a
 * single-choice dialog; the dialog writes the chosen value to SpUtils and updates the matching
 * label at once. A language change and a logout both close the business and signalling services,
 * clear App.isLoginDevice and relaunch the app's launch intent. The list dialogs share the
 * alertDialog field.
 */
package com.teldatro.app.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.businessing.BusinessClientService;
import com.teldatro.app.mvp.contract.MeContact;
import com.teldatro.app.mvp.presenter.MePresenter;
import com.teldatro.app.ui.activity.aiSetting.AiSettingActivity;
import com.teldatro.app.ui.activity.deviceSide.AlarmSettingsActivity;
import com.teldatro.app.ui.activity.deviceSide.AppearanceSettingsActivity;
import com.teldatro.app.ui.activity.deviceSide.NetworkSettingsActivity;
import com.teldatro.app.ui.activity.deviceSide.RecordingSettingsActivity;
import com.teldatro.app.ui.activity.deviceSide.SystemSettingsActivity;
import com.teldatro.app.ui.fragment.base.BaseFragment;
import com.teldatro.app.utils.SpUtils;
import com.teldatro.app.utils.T;
import com.teldatro.streaminglib.signalling.SignallingClientService;

import java.util.Locale;

public class MeFragment extends BaseFragment implements MeContact.View {
    /**
     * These view fields are package-private so MeFragment$$ViewBinder can assign them. They are
     * set by ButterKnife.bind in onCreateView and nulled by ButterKnife.unbind in onDestroyView,
     * so they are only usable while the view exists.
     */
    LinearLayout layoutSystemSettings;
    LinearLayout layoutRecordingSettings;
    LinearLayout layoutNetworkSettings;
    LinearLayout layoutAlarmSettings;
    LinearLayout layoutAppearanceSettings;
    LinearLayout layoutMeOtherSettings;
    LinearLayout layoutMapSetting;
    TextView tvSetLanguage;
    LinearLayout layoutSetLanguage;
    TextView tvSetMap;
    LinearLayout layoutSetMap;
    TextView tvSetCarNumber;
    LinearLayout layoutSetCarNumber;
    TextView tvSetGps;
    LinearLayout layoutSetGps;
    TextView tvSetSpeed;
    LinearLayout layoutSetSpeed;
    TextView tvLogout;
    TextView tvMeName;
    /**
     * Created with the fragment as its view, so presenter callbacks such as showMessage land here.
     */
    private MePresenter presenter = new MePresenter(this);
    private Activity activity;
    /**
     * isGPSCorrection, map, speedUnit and showDeviceNum are re-read from SpUtils each time their
     * dialog opens. isEnglish is kept current by choiceLanguage itself.
     */
    private boolean isGPSCorrection = false;
    private boolean isEnglish;
    private String map;
    private String speedUnit;
    private String showDeviceNum;
    /**
     * Preselected row of the language dialog. It keeps the last pick across openings and is forced
     * to 1 whenever isEnglish is true.
     */
    int yourChoice = 0;

    /**
     * Holds whichever list dialog was built last. Each item listener dismisses the dialog through this
     * field, so every opener must assign it before calling show().
     */
    private AlertDialog alertDialog;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_me;
    }

    @Override
    public void onProgress() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binding must come before any field access below, because the view fields stay null until
        // bind assigns them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // A device login shows the device settings group and hides the map setting; an account
        // login does the opposite.
        if (App.isLoginDevice) {
            layoutMeOtherSettings.setVisibility(View.VISIBLE);
            layoutMapSetting.setVisibility(View.GONE);
        } else {
            layoutMeOtherSettings.setVisibility(View.GONE);
            layoutMapSetting.setVisibility(View.VISIBLE);
        }
        // The defaults used when nothing is stored are isEnglish false, SpUtils.MAP_GAUD,
        // SpUtils.SPEED_UNIT_KM, "1" and GPS correction false.
        isEnglish = SpUtils.get("isEnglish", false);
        map = SpUtils.get("map", SpUtils.MAP_GAUD);
        speedUnit = SpUtils.get(SpUtils.SPEED_UNIT, SpUtils.SPEED_UNIT_KM);
        showDeviceNum = SpUtils.get(SpUtils.SHOW_DEVICE_NUM, "1");
        isGPSCorrection = SpUtils.get(SpUtils.GPS_CORRECTION, false);
        if (isGPSCorrection) {
            tvSetGps.setText(getString(R.string.str_gps_correction_open));
        } else {
            tvSetGps.setText(getString(R.string.str_gps_correction_close));
        }
        tvSetCarNumber.setText(showDeviceNum);
        // Any stored unit other than SPEED_UNIT_KM gets the str_speed_unit3 label.
        if (speedUnit.equals(SpUtils.SPEED_UNIT_KM)) {
            tvSetSpeed.setText(getString(R.string.str_speed_unit));
        } else {
            tvSetSpeed.setText(getString(R.string.str_speed_unit3));
        }
        // Only the English state is reapplied here; when it is not English, the label keeps its
        // layout text. setLanguage sets the resource locale and rewrites the language preferences,
        // and it restarts the app only if App.setLanguage is already true.
        if (isEnglish) {
            tvSetLanguage.setText("English");
            setLanguage(isEnglish);
        }
        // Any map value other than MAP_GAUD is labelled as the Google map.
        if (map.equals(SpUtils.MAP_GAUD)) {
            tvSetMap.setText(getString(R.string.str_gaud_map));
        } else {
            tvSetMap.setText(getString(R.string.str_google_map));
        }

        // Each login mode keeps its user name under its own key, and an absent key shows an empty
        // name.
        String username = App.isLoginDevice ? SpUtils.get("usernameDevice", "") : SpUtils.get("username", "");
        tvMeName.setText(username);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cached for setLanguage and showMessage, which both use it after this has run.
        activity = getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onComplete() {
    }

    // Click listeners are attached by MeFragment$$ViewBinder.
    public void onViewClicked(View v) {

        // Only the rows wired in the view binder reach this switch. layout_ai_settings has no
        // field but is still routed here, and any other id does nothing.
        switch (v.getId()) {
            case R.id.layout_system_settings:
                openActivity(SystemSettingsActivity.class);
                break;
            case R.id.layout_recording_settings:
                openActivity(RecordingSettingsActivity.class);
                break;
            case R.id.layout_network_settings:
                openActivity(NetworkSettingsActivity.class);
                break;
            case R.id.layout_alarm_settings:
                openActivity(AlarmSettingsActivity.class);
                break;
            case R.id.layout_appearance_settings:
                openActivity(AppearanceSettingsActivity.class);
                break;
            case R.id.layout_set_car_number:
                setMapShowDeviceNum();
                break;
            case R.id.layout_set_speed:
                setMapSpeedUnit();
                break;
            case R.id.layout_set_language:
                choiceLanguage();
                break;
            case R.id.layout_set_map:
                setMapType();
                break;
            case R.id.tv_logout:
                showLogoutDialog();
                break;
            case R.id.layout_ai_settings:
                openActivity(AiSettingActivity.class);
                break;
            case R.id.layout_set_gps:
                setMapGPSCorrection();
                break;
        }
    }

    private void showLogoutDialog() {
        // The dialog is not cancelable, so back and outside touches do nothing and it closes only
        // through one of its two buttons.
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(getActivity());
        normalDialog.setTitle(getString(R.string.str_logout));
        normalDialog.setMessage(getString(R.string.str_are_you_sure_you_want_to_quit));
        normalDialog.setCancelable(false);
        normalDialog.setPositiveButton(getString(R.string.str_confirm),
                (dialog, which) -> {
                    // Only account logins call presenter.logout; a device login goes straight to
                    // the local teardown.
                    if (!App.isLoginDevice) {
                        presenter.logout();
                    }
                    // The services are closed and the notify service cleared before the relaunch,
                    // and isLoginDevice is reset so the flag reads false afterwards.
                    BusinessClientService.close();
                    SignallingClientService.close();
                    BusinessClientService.setNotifyService(null);
                    App.isLoginDevice = false;
                    getActivity().finish();

                    // Relaunches the app's own launch intent. FLAG_ACTIVITY_CLEAR_TOP clears any
                    // activities above an existing instance of it in the task.
                    Intent i = getActivity().getPackageManager()
                            .getLaunchIntentForPackage(getActivity().getPackageName());
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                });
        normalDialog.setNegativeButton(getString(R.string.str_cancel),
                (dialog, which) -> dialog.dismiss());
        normalDialog.show();
    }

    private void choiceLanguage() {
        // The item order fixes the meaning of which: 0 is Chinese and 1 is English, matching the
        // boolean that setLanguage takes.
        final String[] items = new String[]{getString(R.string.str_chinese), getString(R.string.str_english)};
        AlertDialog.Builder listDialog = new AlertDialog.Builder(getActivity());
        listDialog.setTitle(getString(R.string.str_choose_a_language));
        // This only ever raises yourChoice to 1; picking Chinese sets it back to 0 through the
        // listener.
        if (isEnglish) {
            yourChoice = 1;
        }
        listDialog.setSingleChoiceItems(items, yourChoice, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Set before setLanguage so that call takes its restart branch. Any pick, even the
                // language already active, therefore restarts the app.
                App.setLanguage = true;
                switch (which) {
                    case 0:
                        isEnglish = false;
                        tvSetLanguage.setText(getString(R.string.str_chinese));
                        setLanguage(isEnglish);
                        break;
                    case 1:
                        isEnglish = true;
                        tvSetLanguage.setText(getString(R.string.str_english));
                        setLanguage(isEnglish);
                        break;

                }
                yourChoice = which;
                // Dismissed through the field, not the dialog argument. A fresh dialog is created on
                // each open.
                alertDialog.dismiss();
            }
        });
        alertDialog = listDialog.create();
        alertDialog.show();
    }

    /**
     * Applies the locale to this fragment's resources and stores both the display label and the
     * isEnglish flag, and it restarts only when App.setLanguage is true. Example: picking English
     * in the dialog sets the flag to true, so setLanguage(true) switches to Locale.ENGLISH, stores
     * "English" and true, clears the flag, shows a toast and relaunches.
     */
    public void setLanguage(boolean isEnglish) {

        Configuration config = getResources().getConfiguration();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        if (isEnglish) {
            config.locale = Locale.ENGLISH;
        } else {
            config.locale = Locale.SIMPLIFIED_CHINESE;
        }
        getResources().updateConfiguration(config, dm);
        if (isEnglish) {
            SpUtils.put("language", "English");
        } else {
            SpUtils.put("language", "中文");
        }
        SpUtils.put("isEnglish", isEnglish);
        // The flag is cleared first, so a later call such as the English reapply in onCreateView
        // after the relaunch only updates the locale and does not restart again.
        if (App.setLanguage) {
            App.setLanguage = false;
            toast(getString(R.string.str_effective_after_restarting_the_app));
            BusinessClientService.close();
            SignallingClientService.close();
            BusinessClientService.setNotifyService(null);
            App.isLoginDevice = false;
            if (activity != null) {
                activity.finish();
            }
            Intent i = activity.getPackageManager()
                    .getLaunchIntentForPackage(activity.getPackageName());
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }
    }

    private void setMapType() {
        int type = 0;
        // Reads the stored value rather than the cached field, so the preselected row matches what
        // was last saved.
        map = SpUtils.get("map", SpUtils.MAP_GAUD);
        if (!map.equals(SpUtils.MAP_GAUD)) {
            type = 1;
        }

        final String[] items = new String[]{getString(R.string.str_gaud_map), getString(R.string.str_google_map)};
        AlertDialog.Builder listDialog = new AlertDialog.Builder(getActivity());
        listDialog.setTitle(getString(R.string.str_map_type));
        listDialog.setSingleChoiceItems(items, type, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Row 0 stores MAP_GAUD and row 1 stores MAP_GOOGLE, and the label changes at
                // once. The map field is not updated here; the next open re-reads it.
                switch (which) {
                    case 0:
                        tvSetMap.setText(getString(R.string.str_gaud_map));
                        SpUtils.put("map", SpUtils.MAP_GAUD);
                        break;
                    case 1:
                        tvSetMap.setText(getString(R.string.str_google_map));
                        SpUtils.put("map", SpUtils.MAP_GOOGLE);
                        break;
                }
                alertDialog.dismiss();
            }
        });
        alertDialog = listDialog.create();
        alertDialog.show();
    }

    private void setMapSpeedUnit() {
        int type = 0;
        // Follows the same pattern as setMapType: any stored unit other than SPEED_UNIT_KM
        // preselects row 1.
        speedUnit = SpUtils.get(SpUtils.SPEED_UNIT, SpUtils.SPEED_UNIT_KM);
        if (!speedUnit.equals(SpUtils.SPEED_UNIT_KM)) {
            type = 1;
        }

        final String[] items = new String[]{getString(R.string.str_speed_unit), getString(R.string.str_speed_unit3)};
        AlertDialog.Builder listDialog = new AlertDialog.Builder(getActivity());
        listDialog.setTitle(getString(R.string.str_speed_unit2));
        listDialog.setSingleChoiceItems(items, type, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Row 0 stores SPEED_UNIT_KM and row 1 stores SPEED_UNIT_MILE, the pair that
                // onCreateView tests when it sets the label.
                switch (which) {
                    case 0:
                        tvSetSpeed.setText(getString(R.string.str_speed_unit));
                        SpUtils.put(SpUtils.SPEED_UNIT, SpUtils.SPEED_UNIT_KM);
                        break;
                    case 1:
                        tvSetSpeed.setText(getString(R.string.str_speed_unit3));
                        SpUtils.put(SpUtils.SPEED_UNIT, SpUtils.SPEED_UNIT_MILE);
                        break;
                }
                alertDialog.dismiss();
            }
        });
        alertDialog = listDialog.create();
        alertDialog.show();
    }

    private void setMapShowDeviceNum() {
        int type = 0;
        showDeviceNum = SpUtils.get(SpUtils.SHOW_DEVICE_NUM, "1");
        // Maps the stored count to its row in items, and anything not matched, including "64" or
        // an unexpected value, falls to row 6. Example: a stored "32" fails the first four tests
        // and gives type 4, so "32" is preselected.
        if (showDeviceNum.equals("1")) type = 0;
        else if (showDeviceNum.equals("4")) type = 1;
        else if (showDeviceNum.equals("8")) type = 2;
        else if (showDeviceNum.equals("16")) type = 3;
        else if (showDeviceNum.equals("32")) type = 4;
        else if (showDeviceNum.equals("48")) type = 5;
        else type = 6;

        final String[] items = new String[]{"1", "4", "8", "16", "32", "48", "64"};
        AlertDialog.Builder listDialog = new AlertDialog.Builder(getActivity());
        listDialog.setTitle(getString(R.string.str_show_car));
        listDialog.setSingleChoiceItems(items, type, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Each case writes the same text to the label and to the preference, so after a
                // pick SHOW_DEVICE_NUM holds one of the seven item strings.
                switch (which) {
                    case 0:
                        tvSetCarNumber.setText("1");
                        SpUtils.put(SpUtils.SHOW_DEVICE_NUM, "1");
                        break;
                    case 1:
                        tvSetCarNumber.setText("4");
                        SpUtils.put(SpUtils.SHOW_DEVICE_NUM, "4");
                        break;
                    case 2:
                        tvSetCarNumber.setText("8");
                        SpUtils.put(SpUtils.SHOW_DEVICE_NUM, "8");
                        break;
                    case 3:
                        tvSetCarNumber.setText("16");
                        SpUtils.put(SpUtils.SHOW_DEVICE_NUM, "16");
                        break;
                    case 4:
                        tvSetCarNumber.setText("32");
                        SpUtils.put(SpUtils.SHOW_DEVICE_NUM, "32");
                        break;
                    case 5:
                        tvSetCarNumber.setText("48");
                        SpUtils.put(SpUtils.SHOW_DEVICE_NUM, "48");
                        break;
                    case 6:
                        tvSetCarNumber.setText("64");
                        SpUtils.put(SpUtils.SHOW_DEVICE_NUM, "64");
                        break;
                }
                alertDialog.dismiss();
            }
        });
        alertDialog = listDialog.create();
        alertDialog.show();
    }

    private void setMapGPSCorrection() {
        int type = 0;
        isGPSCorrection = SpUtils.get(SpUtils.GPS_CORRECTION, false);
        // The rows are ordered open then closed, so the flag maps inversely: false, the default,
        // preselects row 1, and true preselects row 0.
        if (!isGPSCorrection) type = 1;

        final String[] items = new String[]{getString(R.string.str_gps_correction_open), getString(R.string.str_gps_correction_close)};
        AlertDialog.Builder listDialog = new AlertDialog.Builder(getActivity());
        listDialog.setTitle(getString(R.string.str_gps_correction));
        listDialog.setSingleChoiceItems(items, type, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        tvSetGps.setText((getString(R.string.str_gps_correction_open)));
                        // Row 0 turns correction on and row 1 turns it off, matching the inverted
                        // mapping above.
                        SpUtils.put(SpUtils.GPS_CORRECTION, true);
                        break;
                    case 1:
                        tvSetGps.setText(getString(R.string.str_gps_correction_close));
                        SpUtils.put(SpUtils.GPS_CORRECTION, false);
                        break;
                }
                alertDialog.dismiss();
            }
        });
        alertDialog = listDialog.create();
        alertDialog.show();
    }

    @Override
    public void logoutSuccess(String result) {
    }

    @Override
    public void showMessage(String message) {
        activity.runOnUiThread(() -> T.s(message));
    }
}
