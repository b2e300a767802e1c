// Stand-in for the obfuscated name com.android.volley.a_2 of Volley's AuthFailureError (see x.of).
package com.android.volley;

public class a_2 extends x {
    public a_2(VolleyError cause) {
        super(cause);
    }
}
