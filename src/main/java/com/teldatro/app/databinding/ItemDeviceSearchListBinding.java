/*
 * Binds the item_device_search_list layout to typed fields: a LinearLayout root and one required
 * TextView child. The inflate methods funnel into bind. bind resolves the child by ID or throws a
 * NullPointerException carrying its resource name, so a returned instance never holds a null
 * field.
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

public final class ItemDeviceSearchListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemSearchDeviceListCarNo;

    /**
     * Not a separate lookup: bind stores the cast root here, so it and getRoot refer to one view.
     */
    @NonNull
    public final LinearLayout layoutItemSearchDeviceList;

    private ItemDeviceSearchListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemSearchDeviceListCarNo,
            @NonNull LinearLayout layoutItemSearchDeviceList) {
        this.rootView = rootView;
        this.itemSearchDeviceListCarNo = itemSearchDeviceListCarNo;
        this.layoutItemSearchDeviceList = layoutItemSearchDeviceList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and false, leaving the root
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceSearchListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated unattached. It is added to the parent only on request, which
        // then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_device_search_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceSearchListBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and its ID is reported.
        int id;
        missingId: {
            id = R.id.item_search_device_list_car_no;
            TextView itemSearchDeviceListCarNo = rootView.findViewById(id);
            if (itemSearchDeviceListCarNo == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; otherwise ClassCastException is thrown
            // instead of the missing-view error.
            LinearLayout layoutItemSearchDeviceList = (LinearLayout) rootView;

            return new ItemDeviceSearchListBinding((LinearLayout) rootView, itemSearchDeviceListCarNo, layoutItemSearchDeviceList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
