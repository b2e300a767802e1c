/*
 * Binds the item_replay_bottom_menu layout to typed fields: a LinearLayout root, an ImageView and
 * two TextViews, with the root also exposed as layoutItem. The inflate methods finish in bind.
 * bind finds the three children by ID in order and throws a NullPointerException naming the first
 * one missing. A returned instance has every field set.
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

public final class ItemReplayBottomMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRight;

    /**
     * Filled from the root itself, not by an ID lookup, so layoutItem and getRoot return the same
     * view.
     */
    @NonNull
    public final LinearLayout layoutItem;

    @NonNull
    public final TextView tvContext;

    @NonNull
    public final TextView tvLeft;

    private ItemReplayBottomMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRight,
            @NonNull LinearLayout layoutItem, @NonNull TextView tvContext,
            @NonNull TextView tvLeft) {
        this.rootView = rootView;
        this.ivRight = ivRight;
        this.layoutItem = layoutItem;
        this.tvContext = tvContext;
        this.tvLeft = tvLeft;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReplayBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with a null parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReplayBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that adding stays under the caller's control. The addView below
        // fails if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_replay_bottom_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReplayBottomMenuBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and its ID is reported.
        int id;
        missingId: {
            id = R.id.iv_right;
            ImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }

            // Cast happens between lookups. A non-LinearLayout root fails here, after iv_right was
            // found but before tv_context and tv_left are checked.
            LinearLayout layoutItem = (LinearLayout) rootView;

            id = R.id.tv_context;
            TextView tvContext = rootView.findViewById(id);
            if (tvContext == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView tvLeft = rootView.findViewById(id);
            if (tvLeft == null) {
                break missingId;
            }

            return new ItemReplayBottomMenuBinding((LinearLayout) rootView, ivRight, layoutItem,
                    tvContext, tvLeft);
        }
        // id holds the last ID tried, so a missing tv_left produces a message ending in
        // id/tv_left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
