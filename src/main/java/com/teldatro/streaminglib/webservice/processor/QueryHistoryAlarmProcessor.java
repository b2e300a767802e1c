/*
 * Reads three values from a history alarm response body through JSONHelper: "A" and "B" as
 * Integers and "C" as a List.
 */
package com.teldatro.streaminglib.webservice.processor;

import androidx.appcompat.app.AppCompatActivity;

import com.teldatro.streaminglib.utils.JSONHelper;

import java.util.List;

public class QueryHistoryAlarmProcessor {
    public static void process(String msgBody, AppCompatActivity activity) {
        // Kept as Integer, not unboxed to int, so a null result does not throw here.
        Integer A = (Integer) JSONHelper.getObjectFromJson(msgBody, "A", Integer.class);
        Integer B = (Integer) JSONHelper.getObjectFromJson(msgBody, "B", Integer.class);
        List list = (List) JSONHelper.getObjectFromJson(msgBody, "C", List.class);

    }
}
