package com.teldatro.app.ui;

/**
 * A place in the second nearby list was tapped: it alone is shown on the map, as in the first.
 */
public class PoiItemClickListener2 extends PoiItemClickListener {
	public PoiItemClickListener2(NearByText2 screen) {
		super(screen);
	}
}
