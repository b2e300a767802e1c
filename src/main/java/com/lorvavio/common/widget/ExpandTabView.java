/*
 * Builds a horizontal row of toggle buttons, one per content view, and shows the chosen view in a
 * single shared PopupWindow dropped down below the row. initTabs wraps each view in a
 * RelativeLayout stored by index. toggleTab, driven by the package-visible mainToggle and
 * currentIndex, opens, closes or switches the popup. Switching while the popup is open dismisses
 * it first and lets onDismiss show the new content. Content views implementing TabContentView get
 * onShow and onHide calls around these changes.
 */
package com.lorvavio.common.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.ArrayList;

public class ExpandTabView extends LinearLayout implements
		PopupWindow.OnDismissListener {

	private Context context;

	private ArrayList<String> titles = new ArrayList<String>();
	private ArrayList<RelativeLayout> layouts = new ArrayList<RelativeLayout>();
	private ArrayList<ToggleButton> buttons = new ArrayList<ToggleButton>();
	private final int defaultTag = 0;

	private PopupWindow popupWindow;

	/**
	 * mainToggle and currentIndex are package-visible and must be set before toggleTab runs, since
	 * it reads both unchecked.
	 */
	ToggleButton mainToggle;
	OnButtonClickListener buttonClickListener;
	int currentIndex;
	private int screenWidth;
	private int screenHeight;

	private int layoutResId, lineBackgroundResId, buttonBackgroundResId,
			animationStyleResId, popupBackgroundResId, textColorResId;

	public ExpandTabView(Context context) {
		super(context);
		init(context);
	}

	public ExpandTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);

		// Attributes are read with a null namespace, so they must be written without a prefix in
		// the layout XML, and missing ones come back as 0. Only this constructor sets them; with
		// the one-argument constructor all stay 0, and initTabs needs layoutResId to inflate
		// buttons.
		layoutResId = attrs.getAttributeResourceValue(null, "layout", 0);
		lineBackgroundResId = attrs.getAttributeResourceValue(null,
				"line_background", 0);
		buttonBackgroundResId = attrs.getAttributeResourceValue(null,
				"button_background", 0);
		animationStyleResId = attrs.getAttributeResourceValue(null,
				"animation_style", 0);
		popupBackgroundResId = attrs.getAttributeResourceValue(null,
				"popup_background", 0);
		textColorResId = attrs
				.getAttributeResourceValue(null, "text_color", 0);

	}

	/**
	 * An index past the end is ignored silently, while a negative one reaches ArrayList.get and
	 * throws.
	 */
	public void setButtonText(String name, int index) {
		if (index < buttons.size())
			buttons.get(index).setText(name);
	}

	/**
	 * Returns an empty string rather than null for an index past the end or for a button without
	 * text.
	 */
	public String getButtonText(int index) {
		if (index < buttons.size() && buttons.get(index).getText() != null)
			return buttons.get(index).getText().toString();
		return "";
	}

	/**
	 * titles needs at least views.size() entries, read by the same index. firstTabIndex only
	 * disables and styles that one button; if it is out of range, no button is marked.
	 */
	public void initTabs(ArrayList<String> titles, ArrayList<View> views,
			int firstTabIndex) {
		if (context == null)
			return;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.titles = titles;

		for (int i = 0; i < views.size(); i++) {

			RelativeLayout layout = new RelativeLayout(context);
			// Each content area is 70% of the screen height; for example, 1280 pixels gives 896.
			int height = (int) (screenHeight * 0.7);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					LayoutParams.FILL_PARENT, height);
			params.leftMargin = 1;
			params.rightMargin = 1;
			layout.addView(views.get(i), params);
			layouts.add(layout);
			layout.setTag(defaultTag);

			ToggleButton tButton = (ToggleButton) inflater.inflate(layoutResId,
					this, false);
			addView(tButton);
			View line = new TextView(context);
			if (lineBackgroundResId > 0) {
				line.setBackgroundResource(lineBackgroundResId);
			}
			// A 2 by 42 divider goes only between buttons, so n tabs add n - 1 dividers.
			if (i < views.size() - 1) {
				addView(line, new LayoutParams(2, 42));
			}
			buttons.add(tButton);
			// Each button's tag is its index i, while every layout gets the same defaultTag 0.
			tButton.setTag(i);
			tButton.setText(this.titles.get(i));
			if (i == firstTabIndex) {
				tButton.setEnabled(false);
				if (textColorResId > 0) {
					tButton.setTextColor(context.getResources().getColor(
							textColorResId));
				}
				if (buttonBackgroundResId > 0) {
					tButton.setBackgroundResource(buttonBackgroundResId);
				}
			}
			layout.setOnClickListener(new TabLayoutClickListener(this));
			// popupBackgroundResId goes to getColor without the > 0 check the other ids get, so
			// the popup_background attribute must be set.
			layout.setBackgroundColor(context.getResources().getColor(
					popupBackgroundResId));

			tButton.setOnClickListener(new TabButtonClickListener(this));
		}
	}

	/**
	 * The popup is created once, sized to the full screen with whatever layout currentIndex names
	 * at that moment, and reused for every tab afterwards.
	 */
	final void toggleTab() {
		if (popupWindow == null) {
			popupWindow = new PopupWindow(layouts.get(currentIndex),
					screenWidth, screenHeight);
			popupWindow.setAnimationStyle(animationStyleResId);
			popupWindow.setFocusable(false);
			popupWindow.setOutsideTouchable(true);
		}
		// Checked and already showing means a switch: registering this as the dismiss listener
		// makes onDismiss re-show the popup with currentIndex's content after the old content is
		// hidden and dismissed.
		if (mainToggle.isChecked()) {
			if (!popupWindow.isShowing()) {
				showPopup(currentIndex);
			} else {
				popupWindow.setOnDismissListener(this);
				View shown = ((RelativeLayout) popupWindow.getContentView())
						.getChildAt(0);
				if (shown instanceof TabContentView) {
					((TabContentView) shown).onHide();
				}
				popupWindow.dismiss();
			}
		} else if (popupWindow.isShowing()) {
			// Unchecked while showing is a plain close, after which the current content gets
			// onHide.
			popupWindow.dismiss();
			notifyContentHidden();
		}
	}

	private void showPopup(int index) {
		// onShow goes to the child at currentIndex, not at index; every caller here passes
		// currentIndex, so the two are the same.
		View layout = layouts.get(currentIndex).getChildAt(0);
		if (layout instanceof TabContentView) {
			((TabContentView) layout).onShow();
		}
		// Content is only replaced when it differs from the layout already set.
		if (popupWindow.getContentView() != layouts.get(index))
			popupWindow.setContentView(layouts.get(index));
		popupWindow.showAsDropDown(this, 0, 0);
	}

	/**
	 * Returns whether a popup was actually closed. Unlike hidePopup, it also unchecks mainToggle,
	 * so the next toggle opens the popup again.
	 */
	public boolean dismissPopup() {
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
			notifyContentHidden();
			if (mainToggle != null)
				mainToggle.setChecked(false);
			return true;
		}
		return false;
	}

	private void notifyContentHidden() {
		View layout = layouts.get(currentIndex).getChildAt(0);
		if (layout instanceof TabContentView) {
			((TabContentView) layout).onHide();
		}
	}

	private void init(Context context) {
		this.context = context;
		// The context must be an Activity, since the screen size comes from its WindowManager; any
		// other Context throws ClassCastException at this cast.
		this.screenWidth = ((Activity) this.context).getWindowManager()
				.getDefaultDisplay().getWidth();
		this.screenHeight = ((Activity) this.context).getWindowManager()
				.getDefaultDisplay().getHeight();

		setOrientation(LinearLayout.HORIZONTAL);
	}

	/**
	 * Runs only for the dismiss started while switching tabs: it shows the new current tab, then
	 * unregisters itself so later dismissals just close.
	 */
	@Override
	public void onDismiss() {
		showPopup(currentIndex);
		popupWindow.setOnDismissListener(null);
	}

	public void setOnButtonClickListener(OnButtonClickListener buttonClickListener) {
		this.buttonClickListener = buttonClickListener;
	}

	public static interface OnButtonClickListener {
		public void onClick(int index);
	}

	// 隐藏菜单
	public void hidePopup() {
		// Closes the popup and notifies the content like dismissPopup does, but leaves mainToggle
		// checked and returns nothing.
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
			notifyContentHidden();
		}
	}
}
