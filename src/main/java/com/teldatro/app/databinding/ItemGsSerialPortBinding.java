/*
 * Binds the item_gs_serial_port layout, a LinearLayout root with two required TextViews, to typed
 * fields. Either inflate method ends in bind. bind looks up both children by ID and throws a
 * NullPointerException naming the first one missing. A returned instance always has both fields
 * set.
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

public final class ItemGsSerialPortBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPeripheralName;

    private ItemGsSerialPortBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
            @NonNull TextView tvPeripheralName) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvPeripheralName = tvPeripheralName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGsSerialPortBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent, so the root's XML layout params are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGsSerialPortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. addView below runs when attachToParent is
        // true and fails on a null parent.
        View root = inflater.inflate(R.layout.item_gs_serial_port, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGsSerialPortBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and its ID is reported.
        int id;
        // tv_name is checked before tv_peripheral_name. If both are absent, the message names only
        // id/tv_name, because id still holds that value when the block is left.
        missingId: {
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_peripheral_name;
            TextView tvPeripheralName = rootView.findViewById(id);
            if (tvPeripheralName == null) {
                break missingId;
            }

            // Needs a LinearLayout root; another root type throws ClassCastException.
            return new ItemGsSerialPortBinding((LinearLayout) rootView, tvName, tvPeripheralName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
