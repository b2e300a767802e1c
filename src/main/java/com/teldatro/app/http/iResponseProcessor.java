/*
 * Callback pair through which HttpRequestUtils reports a response body or error text.
 */
package com.teldatro.app.http;

public interface iResponseProcessor {
    public void doSuccess(String res);

    public void doFailure(String err);
}
