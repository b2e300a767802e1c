package com.teldatro.app.ui;

import com.teldatro.app.AbsView;

/**
 * The answer to setting the push alias after registering: remembered as AliasCallback does.
 */
public class RegPageFreeAliasCallback extends AliasCallback {
	public RegPageFreeAliasCallback(AbsView<?> activity) {
		super(activity);
	}
}
