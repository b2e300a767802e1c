/*
 * Callback interface whose getCount receives a package type and returns nothing.
 */
package com.teldatro.streaminglib.streaming.processor;

public interface iFlowScorer {


    /**
     *
     * @param pt    包类型
     */
    void getCount(String pt);

}
