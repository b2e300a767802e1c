/*
 * Builds the form body for updating user info. Nickname, sex and signature are URL-encoded through
 * UrlUtil, while head, space_bg, community_bg and the sign are appended as given. The body is
 * logged and sent as bytes.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.util.UrlUtil;

class UserInfoUpdateRequest extends MyRequest {

	final ApiClient apiClient;
	final String head;
	final String nickname;
	final String sex;
	final String signature;
	final String spaceBg;
	final String communityBg;

	UserInfoUpdateRequest(ApiClient apiClient, int method, String url, Listener<MyResponse> listener, ErrorListener errorListener, String head, String nickname, String sex, String signature,String spaceBg,String communityBg) {
		super(method, url, listener, errorListener);
		this.apiClient = apiClient;
		this.head = head;
		this.nickname = nickname;
		this.sex = sex;
		this.signature = signature;
		this.spaceBg = spaceBg;
		this.communityBg = communityBg;
	}

	@Override
	public byte[] getBody() {
		// Because head and the two background values are not encoded, they must already be
		// URL-safe; for example, they must contain no & or =.
		String data = "head=" + head + "&nickname=" + UrlUtil.encode(nickname) + "&sex=" + UrlUtil.encode(sex) + "&signature=" + UrlUtil.encode(signature) + "&sign=" + apiClient.sign+ "&space_bg=" + spaceBg+ "&community_bg=" + communityBg;
		LogUtil.d("VolleyPatterns", data);
		return data.getBytes();
	}
}
