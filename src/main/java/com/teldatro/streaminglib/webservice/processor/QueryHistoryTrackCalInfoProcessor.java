/*
 * Reads totals from a history track calculation body: "H" as an Integer unboxed to int, "I" and
 * "J" as strings, and "K" as a List. A null result for "H" would throw when unboxed.
 */
package com.teldatro.streaminglib.webservice.processor;

import androidx.appcompat.app.AppCompatActivity;

import com.teldatro.streaminglib.utils.JSONHelper;

import java.util.List;

public class QueryHistoryTrackCalInfoProcessor {
    public static void process(String msgBody, AppCompatActivity activity) {

        //总里程
        int H = ((Integer) JSONHelper.getObjectFromJson(msgBody, "H", Integer.class)).intValue();
        //总时长、停车时长
        String I = (String) JSONHelper.getObjectFromJson(msgBody, "I", String.class);
        String J = (String) JSONHelper.getObjectFromJson(msgBody, "J", String.class);
        List list = (List) JSONHelper.getObjectFromJson(msgBody, "K", List.class);
    }
}
