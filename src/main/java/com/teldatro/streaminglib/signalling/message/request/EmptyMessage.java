/*
 * A request with an empty body; encode writes nothing to the buffer.
 */
package com.teldatro.streaminglib.signalling.message.request;

import io.netty.buffer.ByteBuf;

public class EmptyMessage extends ReqMessage{
    @Override
    public void encode(ByteBuf out) throws Exception {

    }
}
