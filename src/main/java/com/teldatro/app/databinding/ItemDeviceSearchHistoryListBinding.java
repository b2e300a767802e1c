/*
 * Binds the item_device_search_history_list layout, a LinearLayout root with one required
 * TextView, to typed fields. Both inflate methods end in bind. bind checks that single child by ID
 * and throws a NullPointerException naming it if it is absent. Otherwise it builds the instance
 * with every field set.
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

public final class ItemDeviceSearchHistoryListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemDeviceHistoryListCarNo;

    /**
     * Filled by casting the root in bind, so this is the same view that getRoot returns.
     */
    @NonNull
    public final LinearLayout layoutItemDeviceHistoryList;

    private ItemDeviceSearchHistoryListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemDeviceHistoryListCarNo,
            @NonNull LinearLayout layoutItemDeviceHistoryList) {
        this.rootView = rootView;
        this.itemDeviceHistoryListCarNo = itemDeviceHistoryListCarNo;
        this.layoutItemDeviceHistoryList = layoutItemDeviceHistoryList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceSearchHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is not attached, and the layout params declared on the root in XML
        // are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceSearchHistoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false gives the root layout params for that parent without
        // adding it. The addView below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_device_search_history_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceSearchHistoryListBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and its ID is reported.
        int id;
        missingId: {
            id = R.id.item_device_history_list_car_no;
            TextView itemDeviceHistoryListCarNo = rootView.findViewById(id);
            if (itemDeviceHistoryListCarNo == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after the child
            // lookup has already passed.
            LinearLayout layoutItemDeviceHistoryList = (LinearLayout) rootView;

            return new ItemDeviceSearchHistoryListBinding((LinearLayout) rootView, itemDeviceHistoryListCarNo, layoutItemDeviceHistoryList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
