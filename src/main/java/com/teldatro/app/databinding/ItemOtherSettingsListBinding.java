/*
 * Binds the item_other_settings_list layout: a LinearLayout root with two required TextViews and
 * one required view of any type. Both inflate methods end in bind. bind looks up the three
 * children by ID in a fixed order and throws a NullPointerException naming the first one absent.
 * Only a complete set is handed to the constructor.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

public final class ItemOtherSettingsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemOtherSettingName;

    @NonNull
    public final TextView itemOtherSettingValue;

    /**
     * Held as a plain View, so bind accepts any widget type under view_other_settings6; it only
     * checks that the view is present.
     */
    @NonNull
    public final View viewOtherSettings6;

    private ItemOtherSettingsListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemOtherSettingName, @NonNull TextView itemOtherSettingValue,
            @NonNull View viewOtherSettings6) {
        this.rootView = rootView;
        this.itemOtherSettingName = itemOtherSettingName;
        this.itemOtherSettingValue = itemOtherSettingValue;
        this.viewOtherSettings6 = viewOtherSettings6;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOtherSettingsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and its XML layout params unused.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOtherSettingsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only shapes layout params. Adding to it happens in addView below,
        // which needs the parent to be non-null.
        View root = inflater.inflate(R.layout.item_other_settings_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOtherSettingsListBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and its ID is reported.
        int id;
        // Order is name, value, then view_other_settings6. If the value and the last view are both
        // missing, the error reports only item_other_setting_value.
        missingId: {
            id = R.id.item_other_setting_name;
            TextView itemOtherSettingName = rootView.findViewById(id);
            if (itemOtherSettingName == null) {
                break missingId;
            }

            id = R.id.item_other_setting_value;
            TextView itemOtherSettingValue = rootView.findViewById(id);
            if (itemOtherSettingValue == null) {
                break missingId;
            }

            id = R.id.view_other_settings6;
            View viewOtherSettings6 = rootView.findViewById(id);
            if (viewOtherSettings6 == null) {
                break missingId;
            }

            // The root must be a LinearLayout; the cast throws ClassCastException otherwise, even
            // though every child was found.
            return new ItemOtherSettingsListBinding((LinearLayout) rootView, itemOtherSettingName,
                    itemOtherSettingValue, viewOtherSettings6);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
