package com.lorvavio.common.webapi;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps a request failure to a user-facing string. Every branch returns a string resource, except
 * 401/422, which can show text from the response body or the error's own message.
 */
public class VolleyErrorHelper {

    /**
     * Returns appropriate message which is to be displayed to the user against
     * the specified error object.
     */
    public static String getMessage(Object error, Context context) {
        // The TimeoutError test runs first, so a TimeoutError always gets generic_server_down, even if
        // it would also pass a later test.
        if (error instanceof TimeoutError) {
            return context.getResources().getString(R.string.generic_server_down);
        } else if (isServerProblem(error)) {
            return handleServerError(error, context);
        } else if (isNetworkProblem(error)) {
            return context.getResources().getString(R.string.generic_error);
        } else if (error instanceof JsonSyntaxException) {
            return context.getResources().getString(R.string.generic_json_error);
        }
        // Anything unmatched, including a null error, gets the same generic_json_error text as JsonSyntaxException.
        return context.getResources().getString(R.string.generic_json_error);
    }

    /**
     * Determines whether the error is related to network
     */
    private static boolean isNetworkProblem(Object error) {
        return (error instanceof NetworkError) || (error instanceof NoConnectionError);
    }

    /**
     * Determines whether the error is related to server
     */
    private static boolean isServerProblem(Object error) {
        return (error instanceof ServerError) || (error instanceof AuthFailureError);
    }

    /**
     * Handles the server error, tries to determine whether to show a stock message or to
     * show a message retrieved from the server.
     */
    private static String handleServerError(Object err, Context context) {
        // Only reached after isServerProblem returned true.
        VolleyError error = (VolleyError) err;

        NetworkResponse response = error.networkResponse;

        String result;

        if (response != null) {
            switch (response.statusCode) {
                case 400:
                    result = context.getResources().getString(R.string.generic_client_error);
                    break;
                case 401:
                case 422:
                    // The body is decoded with the platform default charset and parsed into a
                    // string map by Gson. A value under "error" is shown to the user
                    // unchanged.
                    try {
                        HashMap<String, String> map = (new Gson()).fromJson(
                                new String(response.data),
                                new TypeToken<Map<String, String>>() {
                                }.getType()
                        );
                        if (map != null && map.containsKey("error")) {
                            result = map.get("error");
                            break;
                        }
                    } catch (Exception e) {
                        // A parse failure is only logged, and control falls through to the error's
                        // own message.
                        e.printStackTrace();
                    }
                    // Also reached when the parsed map is null or has no "error" key.
                    result = error.getMessage();
                    break;
                case 404:
                    result = context.getResources().getString(R.string.generic_server_notfound);
                    break;
                case 500:
                    result = context.getResources().getString(R.string.generic_server_error);
                    break;
                // Any other status, for example 403 or 502, is shown as generic_server_down.
                default:
                    result = context.getResources().getString(R.string.generic_server_down);
            }
        } else {
            // With no response the user sees the same text as for a network problem.
            result = context.getResources().getString(R.string.generic_error);
        }

        return result;
    }
}
