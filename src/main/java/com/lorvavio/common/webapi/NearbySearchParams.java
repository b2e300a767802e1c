/*
 * Builds the query-parameter map for a nearby search. The constructor copies each argument into a
 * final field, then puts those values, plus fixed entries, into the map itself. City and keyword
 * are stored URL-encoded via UrlUtil, numbers are boxed, and featcode goes in as given.
 */
package com.lorvavio.common.webapi;

import com.lorvavio.common.util.UrlUtil;

import java.util.HashMap;

class NearbySearchParams extends HashMap<String, Object>
{
	final ApiClient	apiClient;
	final String	city;
	
	final double	cenx;
	
	final double	ceny;
	
	final int		range;
	
	final String	keyword;
	
	final String	featcode;
	
	final int		pageSize;
	
	final int		page;
	
	NearbySearchParams(ApiClient apiClient, String city, double cenx, double ceny, int range, String keyword, String featcode, int pageSize, int page)
	{
		super();
		this.apiClient = apiClient;
		this.city = city;
		this.cenx = cenx;
		this.ceny = ceny;
		this.range = range;
		this.keyword = keyword;
		this.featcode = featcode;
		this.pageSize = pageSize;
		this.page = page;
		put("sid", Integer.valueOf(102));
		put("key", Constants.MAP_KEY);
		put("city", UrlUtil.encode(this.city));
		put("cenx", Double.valueOf(this.cenx));
		put("ceny", Double.valueOf(this.ceny));
		put("range", Integer.valueOf(this.range));
		put("keyword", UrlUtil.encode(this.keyword));
		put("featcode", this.featcode);
		// Page size is sent under the key rows, next to page, so both must be set by the caller
		// for paging.
		put("rows", Integer.valueOf(this.pageSize));
		put("page", Integer.valueOf(this.page));
		put("sort", Integer.valueOf(1));
		put("restype", "json");
	}
}
