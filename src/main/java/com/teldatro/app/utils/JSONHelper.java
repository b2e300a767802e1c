package com.teldatro.app.utils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Jackson helpers: the JSON names come from the getters and @JsonProperty. Reading ignores keys the
 * bean does not have (the platform's replies carry "code" beside the body). Errors give null.
 */
public class JSONHelper {

    private static final ObjectMapper mapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public static String getJson(Object bean) {
        try {
            return mapper.writeValueAsString(bean);
        } catch (Exception ex) {
            return null;
        }
    }

    public static <T> T getObjectFromJson(String json, Class<T> cls) {
        try {
            return mapper.readValue(json, cls);
        } catch (Exception ex) {
            return null;
        }
    }
}
