/*
 * Request message with an empty body: its encode writes nothing to the buffer.
 */
package com.teldatro.app.businessing.message;

import com.teldatro.app.businessing.message.request.ReqMessage;

import io.netty.buffer.ByteBuf;

public class EmptyMessage extends ReqMessage {

    @Override
    public void encode(ByteBuf buffer) throws Exception {

    }

}
