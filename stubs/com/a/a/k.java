// Stand-in for the obfuscated name com.a.a.k of Gson's Gson (the first commit's code imports it): hands on to
// com.google.gson.Gson. A JsonSyntaxException comes out as com.a.a.af, its obfuscated name.
package com.a.a;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class k {
    private final Gson gson = new Gson();

    /** Gson.fromJson(String, Class). */
    public <T> T a(String json, Class<T> classOfT) {
        try {
            return gson.fromJson(json, classOfT);
        } catch (JsonSyntaxException e) {
            throw new af(e);
        }
    }

    /** Gson.fromJson(String, Type). */
    public <T> T a(String json, Type typeOfT) {
        try {
            return gson.fromJson(json, typeOfT);
        } catch (JsonSyntaxException e) {
            throw new af(e);
        }
    }
}
