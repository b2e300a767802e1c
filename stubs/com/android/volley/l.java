// Stand-in for the obfuscated name com.android.volley.l of Volley's NetworkResponse: a = statusCode, b = data.
package com.android.volley;

public class l extends NetworkResponse {
    public final int a;
    public final byte[] b;

    public l(NetworkResponse response) {
        super(response.statusCode, response.data, response.notModified, response.networkTimeMs, response.allHeaders);
        a = response.statusCode;
        b = response.data;
    }
}
