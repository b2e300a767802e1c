/*
 * Holds the client type constant, fixed as the string android.
 */
package com.teldatro.streaminglib.signalling.protocol;

public  interface SignalConstWords {
    public static final String CLIENTTYPE="android";
}
