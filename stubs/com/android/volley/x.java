// Stand-in for the obfuscated name com.android.volley.x of Volley's VolleyError: a = its networkResponse.
// x.of(error) gives the stand-in of a served Volley error under the one-letter names that
// com.lorvavio.common.webapi.VolleyErrorHelper tests (MyRequest.parseNetworkError hands errors through it).
package com.android.volley;

public class x extends VolleyError {
    public final l a;

    public x(VolleyError cause) {
        super(cause.getMessage(), cause);
        a = cause.networkResponse == null ? null : new l(cause.networkResponse);
    }

    public static VolleyError of(VolleyError error) {
        if (error instanceof x) return error;
        if (error instanceof TimeoutError) return new w(error);
        if (error instanceof AuthFailureError) return new a_2(error);
        if (error instanceof ServerError) return new v(error);
        if (error instanceof NoConnectionError) return new m(error);
        if (error instanceof NetworkError) return new k(error);
        return error;
    }
}
