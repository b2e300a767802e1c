/*
 * Builds a parameter map from ten strings, each stored under its own lowercase key exactly as
 * passed.
 */
package com.lorvavio.common.webapi;

import java.util.HashMap;

class ApiClient$117 extends HashMap<String, Object>
{
  ApiClient$117(ApiClient client, String ucoordx, String ucoordy, String provinceid, String cityid, String type, String detail, String keyword, String radius, String pagesize, String pageindex)
  {
    // Unlike ApiClient$10, nothing here is URL-encoded and the page index is not shifted.
    put("ucoordx", ucoordx);
    put("ucoordy", ucoordy);
    put("provinceid", provinceid);
    put("cityid", cityid);
    put("type", type);
    put("detail", detail);
    put("keyword", keyword);
    put("radius", radius);
    put("pagesize", pagesize);
    put("pageindex", pageindex);
  }
}
