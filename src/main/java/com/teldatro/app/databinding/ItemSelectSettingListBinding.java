/*
 * Binds the item_select_setting_list layout: a LinearLayout root, a required TextView and a
 * required ImageView. The inflate methods end in bind. bind resolves both children by ID or throws
 * a NullPointerException naming the first one missing, so an instance is only built with every
 * field non-null.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

public final class ItemSelectSettingListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemSelectSettingName;

    /**
     * An ImageView. A view of another type under item_select_setting_status makes the assignment
     * in bind throw ClassCastException.
     */
    @NonNull
    public final ImageView itemSelectSettingStatus;

    private ItemSelectSettingListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemSelectSettingName, @NonNull ImageView itemSelectSettingStatus) {
        this.rootView = rootView;
        this.itemSelectSettingName = itemSelectSettingName;
        this.itemSelectSettingStatus = itemSelectSettingStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectSettingListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectSettingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added only when attachToParent is true. In that case
        // parent must not be null.
        View root = inflater.inflate(R.layout.item_select_setting_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectSettingListBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and its ID is reported.
        int id;
        // The name is checked before the status, so when both are absent only
        // item_select_setting_name appears in the error.
        missingId: {
            id = R.id.item_select_setting_name;
            TextView itemSelectSettingName = rootView.findViewById(id);
            if (itemSelectSettingName == null) {
                break missingId;
            }

            id = R.id.item_select_setting_status;
            ImageView itemSelectSettingStatus = rootView.findViewById(id);
            if (itemSelectSettingStatus == null) {
                break missingId;
            }

            return new ItemSelectSettingListBinding((LinearLayout) rootView, itemSelectSettingName,
                    itemSelectSettingStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
