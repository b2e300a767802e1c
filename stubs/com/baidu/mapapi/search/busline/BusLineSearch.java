// Stand-in for the Baidu search SDK (not served; it needs the vendor's servers): no search service is reachable
// here, so each search answers, on the main thread, that nothing was found. Only the members the code calls.
package com.baidu.mapapi.search.busline;

import com.baidu.mapapi.search.Searches;

public class BusLineSearch {
    private OnGetBusLineSearchResultListener listener;

    public static BusLineSearch newInstance() {
        return new BusLineSearch();
    }

    public void setOnGetBusLineSearchResultListener(OnGetBusLineSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchBusLine(BusLineSearchOption option) {
        final OnGetBusLineSearchResultListener l = listener;
        if (l == null || option == null) return false;
        Searches.answer(new Runnable() {
            @Override
            public void run() {
                l.onGetBusLineResult(new BusLineResult());
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
