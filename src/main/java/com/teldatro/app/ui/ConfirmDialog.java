package com.teldatro.app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * A question with a confirm and a cancel button, each handed to its listener.
 */
public class ConfirmDialog extends DialogFragment {
	private String title;
	private String message;
	private DialogInterface.OnClickListener confirmListener;
	private DialogInterface.OnClickListener cancelListener;

	public static ConfirmDialog create(String title, String message, DialogInterface.OnClickListener confirmListener,
			DialogInterface.OnClickListener cancelListener) {
		ConfirmDialog dialog = new ConfirmDialog();
		fill(dialog, title, message, confirmListener, cancelListener);
		return dialog;
	}

	static void fill(ConfirmDialog dialog, String title, String message, DialogInterface.OnClickListener confirmListener,
			DialogInterface.OnClickListener cancelListener) {
		dialog.title = title;
		dialog.message = message;
		dialog.confirmListener = confirmListener;
		dialog.cancelListener = cancelListener;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Rebuilt after a rotation or a restored process, it has lost its text and its listeners: it closes.
		if (savedInstanceState != null) {
			dismiss();
		}
		return new AlertDialog.Builder(getActivity()).setTitle(title).setMessage(message)
				.setPositiveButton("确定", confirmListener).setNegativeButton("取消", cancelListener).create();
	}
}
