/*
 * Orders message packages by ascending package number, so a PriorityQueue built with it yields
 * them in package order.
 */
package com.teldatro.app.businessing.processor;

import com.teldatro.app.businessing.message.MessagePackage;

import java.util.Comparator;

public class  MessagePackageComparator implements Comparator<MessagePackage> {    
    @Override    
    public int compare(MessagePackage p1, MessagePackage p2) {    
        return p1.getPackageNo() - p2.getPackageNo();
    }    
}
