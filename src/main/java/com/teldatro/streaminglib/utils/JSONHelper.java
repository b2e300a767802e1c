/*
 * Wraps one shared Jackson ObjectMapper in static helpers that turn an object into JSON text,
 * parse JSON text into a given class, read one top-level field out of a JSON object, or convert an
 * already-parsed map into a class. Each helper catches every exception and returns null instead.
 * Callers therefore cannot tell a failed serialization or parse from a JSON null. Only the map
 * conversion also prints the stack trace.
 */
package com.teldatro.streaminglib.utils;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.LinkedHashMap;

public class JSONHelper {

    /**
     * Created once when the class loads and used by every helper below. Nothing here reconfigures
     * it, so all calls share the same settings.
     */
    private static final ObjectMapper mapper = new ObjectMapper();

    public JSONHelper()
    {
    }

    /**
     * Instance accessor for the static mapper, so any setting changed on the returned object also
     * changes the behaviour of every static helper.
     */
    public ObjectMapper getMapper()
    {
        return mapper;
    }

    /**
     * 将对象转为json
     * @param bean
     * @return
     */
    public static String getJson(Object bean)
    {
        try {
            return mapper.writeValueAsString(bean);
        } catch (Exception ex)
        {
            return null;
        }
    }

    /**
     * 将json转为对应对象
     * @param jsonString
     * @param cls
     * @return
     */
    public static Object getBean(String jsonString, Class cls)
    {
        try {
            return mapper.readValue(jsonString, cls);
        } catch (Exception ex)
        {
            return null;
        }
    }

    /**
     * 从json串对应字段中读取出字符串
     * @param json
     * @param flag
     * @return
     */
    public static String getStringFromJson(String json, String flag)
    {
        try {
            // The whole text is parsed first. If the root has no field named flag, jn.get(flag) is
            // null, so a missing field ends in a null result, the same as a parse failure.
            JsonNode jn = mapper.readTree(json);
            if (jn == null) return null;
            return mapper.treeToValue(jn.get(flag), String.class);
        } catch (Exception ex)
        {
            return null;
        }
    }

    /**
     * 从json串对应字符串转换出对应对象
     * @param json
     * @param cls
     * @return
     */
    public static Object getObjectFromJson(String json, Class cls)
    {
        try {
            return mapper.readValue(json, cls);
        } catch (Exception ex)
        {
            return null;
        }
    }

    /**
     * 从json串对应字段中读取出json
     * @param json
     * @param flag
     * @return
     */
    public static Object getObjectFromJson(String json, String flag, Class cls)
    {
        try {
            JsonNode jn = mapper.readTree(json);
            if (jn == null) return null;
            return mapper.treeToValue(jn.get(flag), cls);
        } catch (Exception ex)
        {
            return null;
        }
    }

    /**
     * 将LinkedHashMap转换为对应对象
     * @param map
     * @param cls
     * @return
     */
    public static Object getObjectFromMap(LinkedHashMap map, Class cls)
    {
        try {
            return mapper.convertValue(map, cls);
        } catch (Exception ex)
        {
        	ex.printStackTrace();
            return null;
        }
    }
}
