/*
 * Binds the item_log_list layout: a LinearLayout root and two required TextViews. The inflate
 * methods hand the new view to bind. bind resolves each child by ID or throws a
 * NullPointerException with the missing name, so both fields are non-null in any returned
 * instance.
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

public final class ItemLogListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTime;

    private ItemLogListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvText = tvText;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLogListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLogListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated unattached and added to the parent only if asked, which then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_log_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLogListBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and its ID is reported.
        int id;
        // tv_text is checked first, so when both children are missing the error names tv_text and
        // not tv_time.
        missingId: {
            id = R.id.tv_text;
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // The root cast runs after both lookups; a root that is not a LinearLayout throws
            // ClassCastException.
            return new ItemLogListBinding((LinearLayout) rootView, tvText, tvTime);
        }
        // getResourceName supplies the full package:type/entry name that follows the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
