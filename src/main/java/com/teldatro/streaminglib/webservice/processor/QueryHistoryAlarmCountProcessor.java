/*
 * Prints the raw response body, then reads its "A" array as a list of maps. JSONHelper converts
 * each map into an AlarmCountInfo, and every converted record is printed.
 */
package com.teldatro.streaminglib.webservice.processor;

import androidx.appcompat.app.AppCompatActivity;

import com.teldatro.streaminglib.utils.JSONHelper;
import com.teldatro.streaminglib.webservice.base.beans.response.AlarmCountInfo;

import java.util.LinkedHashMap;
import java.util.List;

public class QueryHistoryAlarmCountProcessor {
    public static void process(String msgBody, AppCompatActivity activity) {

        // The body is logged before any parsing, so the input still shows in the output if a later
        // step throws.
        System.out.println("msgBody:" + msgBody);
        List<LinkedHashMap> list = (List<LinkedHashMap>) JSONHelper.getObjectFromJson(msgBody, "A", List.class);
        for (LinkedHashMap map : list) {
            AlarmCountInfo countInfo = (AlarmCountInfo) JSONHelper.getObjectFromMap(map, AlarmCountInfo.class);
            System.out.println("AlarmCountInfo:" + countInfo.toString());
        }
    }
}
