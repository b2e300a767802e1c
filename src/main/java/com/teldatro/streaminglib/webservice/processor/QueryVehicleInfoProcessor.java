/*
 * Reads "TotalCount" from a vehicle query body, unboxed to an int so a null result throws, and
 * reads the "I" array as a List.
 */
package com.teldatro.streaminglib.webservice.processor;

import androidx.appcompat.app.AppCompatActivity;

import com.teldatro.streaminglib.utils.JSONHelper;

import java.util.List;

public class QueryVehicleInfoProcessor {
    public static void process(String msgBody, AppCompatActivity activity) {

        int totalCount = ((Integer) JSONHelper.getObjectFromJson(msgBody, "TotalCount", Integer.class)).intValue();

        List list = (List) JSONHelper.getObjectFromJson(msgBody, "I", List.class);
    }
}
