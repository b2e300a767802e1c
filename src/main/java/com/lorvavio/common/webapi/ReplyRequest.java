/*
 * Builds the form body for a reply to a topic. Text, city, location and the reply-to user name are
 * URL-encoded through UrlUtil, while the topic id, reply-to user id and the client's sign are
 * appended raw. The body is logged and then sent as bytes.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.util.UrlUtil;

class ReplyRequest extends MyRequest {

	final ApiClient apiClient;
	final String content;
	final String city;
	final int topicID;
	final String location;
	final String coord;
	final int replyUserID;
	final String replyUserName;

	ReplyRequest(ApiClient apiClient, int method, String url, Listener<MyResponse> listener, ErrorListener errorListener, String content, String city,
			int topicID, String location, String coord, int replyUserID, String replyUserName) {
		super(method, url, listener, errorListener);
		this.apiClient = apiClient;
		this.content = content;
		this.city = city;
		this.topicID = topicID;
		this.location = location;
		this.coord = coord;
		this.replyUserID = replyUserID;
		this.replyUserName = replyUserName;
	}

	@Override
	public byte[] getBody() {
		// coord goes in unencoded and must be URL-safe; the ints print as
		// decimals, e.g. topicID 0 gives topic_id=0, and a null name is sent as null.
		String data = "content=" + UrlUtil.encode(content) + "&city=" + UrlUtil.encode(city) + "&topic_id=" + topicID + "&location=" + UrlUtil.encode(location) + "&coord=" + coord + "&sign=" + apiClient.sign + "&reply_user_id=" + replyUserID + "&reply_user_name=" + UrlUtil.encode(String.valueOf(replyUserName));
		// The log line includes the sign along with the rest of the body.
		LogUtil.d("VolleyPatterns", data);
		// Encoded with the platform default charset.
		return data.getBytes();
	}
}
