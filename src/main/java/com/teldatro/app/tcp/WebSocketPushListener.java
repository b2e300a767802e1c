/*
 * Receives a push handler's text and binary frames, each tagged with its path type.
 */
package com.teldatro.app.tcp;

import okio.ByteString;

public interface WebSocketPushListener {

    void onMessage(String type, String content);

    void onMessage(String type, ByteString bytes);
}
