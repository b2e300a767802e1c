package com.teldatro.app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.widget.EditText;

/**
 * Asks for one line of text (starting with the given text) and hands what was typed to the listener on "确定".
 */
public class InputDialog extends DialogFragment {
	public interface OnInputListener {
		void onInput(String text);
	}

	private String title;
	private String hint;
	private String text;
	private OnInputListener listener;

	public static InputDialog newInstance(String title, String hint, String text, OnInputListener listener) {
		InputDialog dialog = new InputDialog();
		dialog.title = title;
		dialog.hint = hint;
		dialog.text = text;
		dialog.listener = listener;
		return dialog;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Rebuilt after a rotation or a restored process, it has lost its text and its listener: it closes.
		if (savedInstanceState != null) {
			dismiss();
		}
		final EditText input = new EditText(getActivity());
		input.setHint(hint);
		input.setText(text);
		return new AlertDialog.Builder(getActivity()).setTitle(title).setView(input)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (listener != null) {
							listener.onInput(input.getText().toString().trim());
						}
					}
				}).setNegativeButton("取消", null).create();
	}

	public void showDialog(FragmentManager manager, String tag) {
		show(manager, tag);
	}
}
