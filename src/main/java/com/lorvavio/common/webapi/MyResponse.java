package com.lorvavio.common.webapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The server's envelope {"status":1,"message":"","response":...,"error_code":...}: getResponse() is the JSON text of
 * "response" (or its text when it is a string). A body without "status" (the map-data service) is the response
 * itself, with status 1 and no message.
 */
public class MyResponse {
	private final int status;
	private final String message;
	private final String response;
	private final String error_code;

	MyResponse(int status, String message, String response, String error_code) {
		this.status = status;
		this.message = message;
		this.response = response;
		this.error_code = error_code;
	}

	static MyResponse parse(String body) {
		JsonElement root = JsonParser.parseString(body);
		if (!root.isJsonObject() || !root.getAsJsonObject().has("status")) {
			return new MyResponse(1, "", body, "");
		}
		JsonObject envelope = root.getAsJsonObject();
		return new MyResponse(envelope.get("status").getAsInt(), text(envelope.get("message")),
				text(envelope.get("response")), text(envelope.get("error_code")));
	}

	private static String text(JsonElement element) {
		if (element == null || element.isJsonNull()) {
			return "";
		}
		return element.isJsonPrimitive() ? element.getAsString() : element.toString();
	}

	public int getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	public String getResponse() {
		return response;
	}

	public String getError_code() {
		return error_code;
	}
}
