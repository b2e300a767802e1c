/*
 * Callback through which a registered listener receives ResponseMessage objects.
 */
package com.teldatro.streaminglib.signalling;

import com.teldatro.streaminglib.signalling.message.response.ResponseMessage;

public interface iSignalNotifyService {

    void process(ResponseMessage message);

}
