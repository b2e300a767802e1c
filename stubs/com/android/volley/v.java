// Stand-in for the obfuscated name com.android.volley.v of Volley's ServerError (see x.of).
package com.android.volley;

public class v extends x {
    public v(VolleyError cause) {
        super(cause);
    }
}
