package com.teldatro.app.ui;

import com.teldatro.app.AbsView;

/**
 * The answer to setting the push alias after registering: remembered as AliasCallback does.
 */
public class RegPageOpenAliasCallback extends AliasCallback {
	public RegPageOpenAliasCallback(AbsView<?> activity) {
		super(activity);
	}
}
