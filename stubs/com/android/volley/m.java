// Stand-in for the obfuscated name com.android.volley.m of Volley's NoConnectionError (see x.of).
package com.android.volley;

public class m extends k {
    public m(VolleyError cause) {
        super(cause);
    }
}
