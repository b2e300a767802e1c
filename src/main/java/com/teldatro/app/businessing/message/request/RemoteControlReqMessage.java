/*
 * Request with an empty body: encode writes no bytes.
 */
package com.teldatro.app.businessing.message.request;

import io.netty.buffer.ByteBuf;

public class RemoteControlReqMessage extends ReqMessage {

    @Override
    public void encode(ByteBuf buf) throws Exception {
    }

}
