// Replacement for AbFramework's AbPullListView4Poi (com.ab, not served): the same pull list, used for POI results.
package com.ab.view.pullview;

import android.content.Context;
import android.util.AttributeSet;

public class AbPullListView4Poi extends AbPullListView {
    public AbPullListView4Poi(Context context) {
        super(context);
    }

    public AbPullListView4Poi(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
