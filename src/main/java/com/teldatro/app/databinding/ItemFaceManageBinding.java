/*
 * Binds the item_face_manage layout: a LinearLayout root holding one Button and three TextViews,
 * all required. Both inflate methods delegate to bind. bind finds the four children by ID in order
 * and throws a NullPointerException naming the first absent one. Every field is therefore set when
 * an instance is returned.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

public final class ItemFaceManageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as Button despite its tv_ prefix. bind assigns the lookup result to a Button, so a
     * view of another type with this ID throws ClassCastException.
     */
    @NonNull
    public final Button tvDelete;

    @NonNull
    public final TextView tvJobNumber;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvQualificationNumber;

    private ItemFaceManageBinding(@NonNull LinearLayout rootView, @NonNull Button tvDelete,
            @NonNull TextView tvJobNumber, @NonNull TextView tvName,
            @NonNull TextView tvQualificationNumber) {
        this.rootView = rootView;
        this.tvDelete = tvDelete;
        this.tvJobNumber = tvJobNumber;
        this.tvName = tvName;
        this.tvQualificationNumber = tvQualificationNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFaceManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent for layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFaceManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from the parent if one is given. Attaching happens only through
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_face_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFaceManageBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and its ID is reported.
        int id;
        // Lookups run tv_delete, tv_job_number, tv_name, tv_qualification_number. If both tv_name
        // and tv_job_number are missing, only tv_job_number is reported, because it is checked
        // first.
        missingId: {
            id = R.id.tv_delete;
            Button tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_job_number;
            TextView tvJobNumber = rootView.findViewById(id);
            if (tvJobNumber == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_qualification_number;
            TextView tvQualificationNumber = rootView.findViewById(id);
            if (tvQualificationNumber == null) {
                break missingId;
            }

            // The root cast happens only after all four lookups, so a non-LinearLayout root passes
            // every check and then fails here with ClassCastException.
            return new ItemFaceManageBinding((LinearLayout) rootView, tvDelete, tvJobNumber, tvName,
                    tvQualificationNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
