/*
 * Binds the item_replay_list layout: a LinearLayout root with four required TextViews. Both
 * inflate methods delegate to bind. bind looks up the children by ID in a fixed order and throws a
 * NullPointerException that names the first one absent. A returned instance has all four fields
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

public final class ItemReplayListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemReplayChannel;

    @NonNull
    public final TextView itemReplayDate;

    @NonNull
    public final TextView itemReplayName;

    @NonNull
    public final TextView itemReplayTime;

    private ItemReplayListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemReplayChannel, @NonNull TextView itemReplayDate,
            @NonNull TextView itemReplayName, @NonNull TextView itemReplayTime) {
        this.rootView = rootView;
        this.itemReplayChannel = itemReplayChannel;
        this.itemReplayDate = itemReplayDate;
        this.itemReplayName = itemReplayName;
        this.itemReplayTime = itemReplayTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReplayListBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReplayListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching is a separate addView call, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_replay_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReplayListBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and its ID is reported.
        int id;
        // Lookups run channel, date, name, time. For example, if only item_replay_name is missing,
        // channel and date succeed, id is left at R.id.item_replay_name, and the message ends in
        // id/item_replay_name.
        missingId: {
            id = R.id.item_replay_channel;
            TextView itemReplayChannel = rootView.findViewById(id);
            if (itemReplayChannel == null) {
                break missingId;
            }

            id = R.id.item_replay_date;
            TextView itemReplayDate = rootView.findViewById(id);
            if (itemReplayDate == null) {
                break missingId;
            }

            id = R.id.item_replay_name;
            TextView itemReplayName = rootView.findViewById(id);
            if (itemReplayName == null) {
                break missingId;
            }

            id = R.id.item_replay_time;
            TextView itemReplayTime = rootView.findViewById(id);
            if (itemReplayTime == null) {
                break missingId;
            }

            // The root cast runs only after all four lookups; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new ItemReplayListBinding((LinearLayout) rootView, itemReplayChannel,
                    itemReplayDate, itemReplayName, itemReplayTime);
        }
        // getResourceName converts the numeric ID to its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
