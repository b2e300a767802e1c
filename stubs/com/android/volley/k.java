// Stand-in for the obfuscated name com.android.volley.k of Volley's NetworkError (see x.of).
package com.android.volley;

public class k extends x {
    public k(VolleyError cause) {
        super(cause);
    }
}
