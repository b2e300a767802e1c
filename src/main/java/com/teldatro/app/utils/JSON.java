/*
 * Wraps one shared Gson instance to write objects as JSON and to read single objects or typed
 * lists.
 */
package com.teldatro.app.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson helpers: the JSON names are the field names.
 */
public class JSON {
    private static final Gson gson = new Gson();

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }

    public static <T> T parseObject(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> fromJsonArray(String json, Class<T> cls) {
        // getParameterized builds List<cls> at runtime, so Gson creates cls elements instead of
        // generic maps.
        return (List<T>) gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }
}
