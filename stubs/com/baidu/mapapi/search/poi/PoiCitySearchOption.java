// Stand-in for the Baidu search SDK (not served; it needs the vendor's servers): no search service is reachable
// here, so each search answers, on the main thread, that nothing was found. Only the members the code calls.
package com.baidu.mapapi.search.poi;

public class PoiCitySearchOption {
    String city;
    String keyword;

    public PoiCitySearchOption city(String city) {
        this.city = city;
        return this;
    }

    public PoiCitySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }
}
