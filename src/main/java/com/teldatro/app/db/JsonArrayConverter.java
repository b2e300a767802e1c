/*
 * Stores a JSONArray column as JSON text and parses it back on load.
 */
package com.teldatro.app.db;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Description：json数组转string 转换器
 */
public class JsonArrayConverter extends TypeConverter<String, JSONArray> {

    @Override
    public String getDBValue(JSONArray model) {
        return model == null ? null : model.toString();
    }

    @Override
    public JSONArray getModelValue(String data) {
        if (data == null) {
            return null;
        }
        try {
            return new JSONArray(data);
        } catch (JSONException e){
            return null;
        }
    }
}
