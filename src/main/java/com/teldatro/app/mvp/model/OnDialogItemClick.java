/*
 * Callback pair for the cancel and confirm actions of a dialog; each is handed the Dialog.
 */
package com.teldatro.app.mvp.model;

import android.app.Dialog;

public interface OnDialogItemClick {

    void OnCancelClick(Dialog dialog);
    void OnConfirmClick(Dialog dialog);

}
