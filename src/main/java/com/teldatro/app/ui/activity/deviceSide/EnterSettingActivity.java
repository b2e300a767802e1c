/*
 * Collects one text value and returns it to the caller under the "value" extra. The "type" extra
 * picks the mode: both password modes show two digit fields capped at six characters, which must
 * match and be at least six long. OTHER shows one field whose input type, title, length cap and
 * empty allowance come from extras. Confirm checks the input by mode, sets RESULT_OK with the
 * value and finishes; back finishes without a result.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldatro.app.R;
import com.teldatro.app.ui.activity.base.BaseActivity;

public class EnterSettingActivity extends BaseActivity {

    /**
     * Values of the "type" extra; any other value leaves the fields unconfigured, and confirm then
     * does nothing.
     */
    public static final int ADMIN_PASSWORD = 1;
    public static final int USER_PASSWORD = 2;
    public static final int OTHER = 16;

    private int type;
    ImageView titleLeft2;
    TextView titleContext2;
    TextView titleRight2;
    EditText etEnter1;
    EditText etEnter2;

    private int enterType;
    private String title;
    /**
     * Used only in OTHER mode, where the maxLen extra overwrites it; getInt yields 0 when that
     * extra is absent, and a LengthFilter of 0 blocks all typing, so callers must pass it.
     */
    private int maxLen = 10;
    /**
     * When true, OTHER mode may return an empty string; it stays false when the extra is absent.
     */
    private boolean isEmpty = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launching intent must carry extras, because type is read from them with no null
        // check.
        Bundle bundle = getIntent().getExtras();
        type = bundle.getInt("type");
        titleLeft2.setVisibility(View.VISIBLE);
        titleRight2.setVisibility(View.VISIBLE);
        titleRight2.setText(getString(R.string.str_confirm));
        // The second field starts hidden and is shown only in the two password modes, which need
        // the password typed twice.
        etEnter2.setVisibility(View.GONE);

        switch (type) {
            case ADMIN_PASSWORD:
                etEnter2.setVisibility(View.VISIBLE);
                // A cap of six plus the six-character minimum at confirm means a password is
                // exactly six digits, for example 123456.
                etEnter1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                etEnter1.setInputType(InputType.TYPE_CLASS_NUMBER);
                etEnter2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                etEnter2.setInputType(InputType.TYPE_CLASS_NUMBER);
                titleContext2.setText(getString(R.string.str_amdin_password));
                etEnter1.setHint(getString(R.string.str_please_admin_password));
                etEnter2.setHint(getString(R.string.str_please_admin_password2));
                break;
            case USER_PASSWORD:
                etEnter2.setVisibility(View.VISIBLE);
                etEnter1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                etEnter1.setInputType(InputType.TYPE_CLASS_NUMBER);
                etEnter2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                etEnter2.setInputType(InputType.TYPE_CLASS_NUMBER);
                titleContext2.setText(getString(R.string.str_user_password));
                etEnter1.setHint(getString(R.string.str_please_user_password));
                etEnter2.setHint(getString(R.string.str_please_user_passwrod2));
                break;
            case OTHER:
                enterType = bundle.getInt("enterType");
                title = bundle.getString("title");
                maxLen = bundle.getInt("maxLen");
                isEmpty = bundle.getBoolean("isEmpty",false);
                // Applied from the extras as given; the speaker screen passes TYPE_CLASS_NUMBER
                // with maxLen 1.
                etEnter1.setInputType(enterType);
                etEnter1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLen)});
                titleContext2.setText(title);
                etEnter1.setHint(getString(R.string.str_please_enter) + title);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_enter_setting;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left2:
                finish();
                break;
            case R.id.title_right2:
                switch (type) {
                    case ADMIN_PASSWORD:
                        // Checks run in order: first field empty, second field empty, mismatch,
                        // then length; the first check that fails shows its toast and nothing is
                        // returned.
                        if (etEnter1.getText().toString().trim().equals("")) {
                            toast(getString(R.string.str_admin_password_cannot_be_empty));
                            return;
                        }
                        if (etEnter2.getText().toString().trim().equals("")) {
                            toast(getString(R.string.str_str_admin_password_cannot_be_empty));
                            return;
                        }
                        // Both texts are trimmed before the comparison, and the value returned is
                        // the trimmed first entry.
                        if (!etEnter1.getText().toString().trim().equals(etEnter2.getText().toString().trim())) {
                            toast(getString(R.string.str_inconsistent_passwords_twice));
                        } else if (etEnter1.getText().toString().trim().length() < 6) {
                            toast(getString(R.string.str_password_must_be_at_least_6_characters));
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("value", etEnter1.getText().toString().trim());
                            setResult(RESULT_OK, new Intent().putExtras(bundle));
                            finish();
                        }
                        break;
                    case USER_PASSWORD:
                        if (etEnter1.getText().toString().trim().equals("")) {
                            toast(getString(R.string.str_str_user_password_cannot_be_empty));
                            return;
                        }
                        if (etEnter2.getText().toString().trim().equals("")) {
                            toast(getString(R.string.str_str_str_user_password_cannot_be_empty2));
                            return;
                        }
                        if (!etEnter1.getText().toString().trim().equals(etEnter2.getText().toString().trim())) {
                            toast(getString(R.string.str_inconsistent_passwords_twice));
                        } else if (etEnter1.getText().toString().trim().length() < 6) {
                            toast(getString(R.string.str_password_must_be_at_least_6_characters));
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("value", etEnter1.getText().toString().trim());
                            setResult(RESULT_OK, new Intent().putExtras(bundle));
                            finish();
                        }
                        break;
                    case OTHER:
                        // Empty input is refused unless isEmpty was set, so with the default the
                        // caller always gets a non-empty string.
                        if (!isEmpty && etEnter1.getText().toString().trim().equals("")) {
                            toast(title + getString(R.string.str_cannot_be_empty));
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("value", etEnter1.getText().toString().trim());
                        setResult(RESULT_OK, new Intent().putExtras(bundle));
                        finish();
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }
}
