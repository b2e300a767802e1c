// Stand-in for the AMap search SDK (a vendor service that can't be reached here): the result code of a search that
// succeeded, which the stand-in GeocodeSearch answers with.
package com.amap.api.services.core;

public class AMapException {

    public static final int CODE_AMAP_SUCCESS = 1000;
}
