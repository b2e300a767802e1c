/*
 * Reads the "GpsList" array from a response body as a list of maps and prints each entry. A null
 * or empty list returns without any output.
 */
package com.teldatro.streaminglib.webservice.processor;

import androidx.appcompat.app.AppCompatActivity;

import com.teldatro.streaminglib.utils.JSONHelper;

import java.util.LinkedHashMap;
import java.util.List;

public class QueryGpsInfoProcessor {
    public static void process(String msgBody, AppCompatActivity activity) {
        List<LinkedHashMap> list = (List<LinkedHashMap>)JSONHelper.getObjectFromJson(msgBody, "GpsList", List.class);
        if (list == null || list.isEmpty())
            return;
        for (LinkedHashMap map : list) {
            System.out.println("gps:" + map.toString());
        }
    }
}
