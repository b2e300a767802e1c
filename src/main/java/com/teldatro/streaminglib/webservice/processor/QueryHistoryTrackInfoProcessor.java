/*
 * Reads paging data from a history track body: "J", "G" and "H" as Integers unboxed to int, then
 * the "K" list. A null result for any of the three numbers throws when unboxed.
 */
package com.teldatro.streaminglib.webservice.processor;

import androidx.appcompat.app.AppCompatActivity;

import com.teldatro.streaminglib.utils.JSONHelper;

import java.util.List;

public class QueryHistoryTrackInfoProcessor {
    public static void process(String msgBody, AppCompatActivity activity) {

        //地址个数或索引个数
        int J = ((Integer) JSONHelper.getObjectFromJson(msgBody, "J", Integer.class)).intValue();
        //记录个数
        int G = ((Integer) JSONHelper.getObjectFromJson(msgBody, "G", Integer.class)).intValue();
        //当前页
        int H = ((Integer) JSONHelper.getObjectFromJson(msgBody, "H", Integer.class)).intValue();

        List list = (List) JSONHelper.getObjectFromJson(msgBody, "K", List.class);
    }
}
