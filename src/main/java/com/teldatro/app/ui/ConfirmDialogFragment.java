package com.teldatro.app.ui;

import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;

/**
 * The confirm dialog under the name the opening screen uses, shown with showDialog.
 */
public class ConfirmDialogFragment extends ConfirmDialog {
	public static ConfirmDialogFragment newInstance(String title, String message,
			DialogInterface.OnClickListener confirmListener, DialogInterface.OnClickListener cancelListener) {
		ConfirmDialogFragment dialog = new ConfirmDialogFragment();
		ConfirmDialog.fill(dialog, title, message, confirmListener, cancelListener);
		return dialog;
	}

	public void showDialog(FragmentManager manager, String tag) {
		show(manager, tag);
	}
}
