/*
 * States the WebSocket handlers record as a connection opens, closes or fails.
 */
package com.teldatro.app.tcp;

public enum ConnectStatus {
    Connecting, Open, Closing, Closed, Canceled
}
