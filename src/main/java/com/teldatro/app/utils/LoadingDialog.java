/*
 * Builds a loading dialog through Builder. Callers set a message and the cancel behaviour, then
 * create inflates dialog_loading, applies LoadingDialogStyle and returns the dialog without
 * showing it, so the caller must call show.
 */
package com.teldatro.app.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.teldatro.app.R;
import com.teldatro.app.databinding.DialogLoadingBinding;

/** A small modal dialog with a spinner and a message (layout dialog_loading). */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context context;
        private String message;
        /**
         * Both flags default to false, so unless they are set, the dialog ignores the back key and
         * touches outside it.
         */
        private boolean isCancelable = false;
        private boolean isCancelOutside = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /** whether back closes the dialog */
        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        /** whether a touch outside closes the dialog */
        public Builder setCancelOutside(boolean isCancelOutside) {
            this.isCancelOutside = isCancelOutside;
            return this;
        }

        public LoadingDialog create() {
            // Each create call inflates a new layout and builds a new dialog, so one builder can
            // make several independent dialogs.
            DialogLoadingBinding binding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
            LoadingDialog dialog = new LoadingDialog(context, R.style.LoadingDialogStyle);
            // A null or empty message hides the text view, which leaves only the spinner.
            if (message != null && !message.isEmpty()) {
                binding.tipTextView.setText(message);
            } else {
                binding.tipTextView.setVisibility(View.GONE);
            }
            dialog.setContentView(binding.getRoot());
            // The builder's flags are applied to every dialog that create returns.
            dialog.setCancelable(isCancelable);
            dialog.setCanceledOnTouchOutside(isCancelOutside);
            return dialog;
        }
    }
}
