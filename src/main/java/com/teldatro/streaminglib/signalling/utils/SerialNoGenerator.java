/*
 * Gives out serial numbers from one process-wide atomic counter; the first call returns 1, and
 * concurrent callers always get distinct values.
 */
package com.teldatro.streaminglib.signalling.utils;

import java.util.concurrent.atomic.AtomicInteger;

public class SerialNoGenerator {

    private static AtomicInteger serialNo=new AtomicInteger(0);


    public static int generator(){
        return serialNo.incrementAndGet();
    }

    public static void main(String[] args) {
        for(int i=0;i<100;i++){
        }
    }
}
