/*
 * Orders message packages by ascending package number, so the priority queue in MessagePackageList
 * gives back fragments in sequence.
 */
package com.teldatro.streaminglib.signalling.connector.processor.buffer;

import com.teldatro.streaminglib.signalling.message.MessagePackage;

import java.util.Comparator;

/**
 * 比较方法
 * 比较包号大小
 * */
public class MessagePackageComparator implements Comparator<MessagePackage> {
    @Override
    public int compare(MessagePackage o1, MessagePackage o2) {
        return o1.getPackageNo()-o2.getPackageNo();
    }
}
