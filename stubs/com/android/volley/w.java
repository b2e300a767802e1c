// Stand-in for the obfuscated name com.android.volley.w of Volley's TimeoutError (see x.of).
package com.android.volley;

public class w extends x {
    public w(VolleyError cause) {
        super(cause);
    }
}
