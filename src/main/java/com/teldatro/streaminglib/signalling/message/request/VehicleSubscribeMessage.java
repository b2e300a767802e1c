/*
 * A subscription request that carries no body; encode writes nothing.
 */
package com.teldatro.streaminglib.signalling.message.request;

import io.netty.buffer.ByteBuf;

public class VehicleSubscribeMessage extends ReqMessage {

    @Override
    public void encode(ByteBuf out) throws Exception {

    }
}
