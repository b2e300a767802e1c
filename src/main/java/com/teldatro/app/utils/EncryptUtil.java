package com.teldatro.app.utils;

/**
 * The app's name for the web service's body encoding (gzip + Base64): zip and unZip are those of
 * {@link com.teldatro.streaminglib.utils.EncryptUtil}.
 */
public class EncryptUtil extends com.teldatro.streaminglib.utils.EncryptUtil {
}
