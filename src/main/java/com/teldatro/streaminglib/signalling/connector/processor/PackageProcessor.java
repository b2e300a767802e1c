/*
 * Feeds each received message package into one shared grouped buffer through a single instance
 * that is created lazily. Callers get that instance with getInstance and hand each package to
 * putPackage. putPackage returns a decoded response, or null while a multi-package message is
 * still incomplete.
 */
package com.teldatro.streaminglib.signalling.connector.processor;

import com.teldatro.streaminglib.signalling.connector.processor.buffer.MessagePackageGroupedBuffer;
import com.teldatro.streaminglib.signalling.message.MessagePackage;
import com.teldatro.streaminglib.signalling.message.response.ResponseMessage;

/**
 * 消息包处理
 * 此处采用单例模式
 * */
public class PackageProcessor {
    private static PackageProcessor instance = null;
    private static MessagePackageGroupedBuffer buffer;
    private PackageProcessor(){
        // The buffer is static and is built together with the one instance that getInstance
        // creates.
        buffer = new MessagePackageGroupedBuffer();
    }
    public static PackageProcessor getInstance(){
        if(instance == null){
            instance = new PackageProcessor();
        }

        return instance;
    }

    /**
     * putPackage 存放消息包
     * @param messagePackage
     * @return
     */
    public ResponseMessage putPackage(MessagePackage messagePackage){
        return buffer.addPackage(messagePackage);
    }
}
