/*
 * Reads the "A" array of a response body as a list of maps and converts each map into an
 * AlarmCountMonthInfo through JSONHelper, printing every record.
 */
package com.teldatro.streaminglib.webservice.processor;

import androidx.appcompat.app.AppCompatActivity;

import com.teldatro.streaminglib.utils.JSONHelper;
import com.teldatro.streaminglib.webservice.base.beans.response.AlarmCountMonthInfo;

import java.util.LinkedHashMap;
import java.util.List;

public class QueryHistoryAlarmMonthCountProcessor {
    public static void process(String msgBody, AppCompatActivity activity) {
        List<LinkedHashMap> list = (List<LinkedHashMap>) JSONHelper.getObjectFromJson(msgBody, "A", List.class);
        for (LinkedHashMap map : list) {
            // Uses the same map-to-bean conversion as the daily alarm count processor, only with
            // the month class.
            AlarmCountMonthInfo countInfo = (AlarmCountMonthInfo) JSONHelper.getObjectFromMap(map, AlarmCountMonthInfo.class);
            System.out.println("AlarmCountMonthInfo:" + countInfo.toString());
        }
    }
}
