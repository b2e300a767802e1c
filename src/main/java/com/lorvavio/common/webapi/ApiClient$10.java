/*
 * Builds the query parameters for a search around a centre point, with city and keyword
 * URL-encoded through UrlUtil and a fixed sort and result type.
 */
package com.lorvavio.common.webapi;

import com.lorvavio.common.util.UrlUtil;

import java.util.HashMap;

class ApiClient$10 extends HashMap<String, Object>
{
  ApiClient$10(ApiClient client, String city, double cenx, double ceny, int range, String keyword, String featcode, int pageSize, int page)
  {
    put("sid", 102);
    put("key", Constants.MAP_KEY);
    put("city", UrlUtil.encode(city));
    put("cenx", cenx);
    put("ceny", ceny);
    put("range", range);
    put("keyword", UrlUtil.encode(keyword));
    put("featcode", featcode);
    put("rows", pageSize);
    // The request sends page + 1, so a caller's page 0 goes out as 1.
    put("page", page + 1);
    put("sort", 1);
    put("restype", "json");
  }
}
