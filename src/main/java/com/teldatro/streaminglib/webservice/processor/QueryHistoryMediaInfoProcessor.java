/*
 * Reads the "ImageList" array from a history media response body as a List through JSONHelper.
 */
package com.teldatro.streaminglib.webservice.processor;

import androidx.appcompat.app.AppCompatActivity;

import com.teldatro.streaminglib.utils.JSONHelper;

import java.util.List;

public class QueryHistoryMediaInfoProcessor {
    public static void process(String msgBody, AppCompatActivity activity) {
        List list = (List) JSONHelper.getObjectFromJson(msgBody, "ImageList", List.class);
    }
}
