package com.teldatro.app.businessing;

import com.teldatro.app.businessing.message.response.ResponseMessage;

/**
 * Receives every reply the recorder sends on the business link (see BusinessPackageHandler).
 */
public interface iBusinessNotifyService {
    void process(ResponseMessage res);
}
