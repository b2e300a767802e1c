/*
 * Process-wide entry point for incoming packages: a lazily created single instance forwards each
 * package to one grouped buffer and returns the decoded message or null.
 */
package com.teldatro.app.businessing.processor;

import com.teldatro.app.businessing.message.MessagePackage;
import com.teldatro.app.businessing.message.response.ResponseMessage;

/**
 * 数据包处理器
 *
 */
public class PackageProcessor  {

    private static PackageProcessor instance;
    /**
     * Static, yet assigned by the private constructor, so it is set when getInstance first builds
     * the instance.
     */
    private static MessagePackageGroupedBuffer buffer;

    private PackageProcessor(){
        buffer = new MessagePackageGroupedBuffer();
    }

    public static PackageProcessor getInstance(){
        if(instance == null){
            instance = new PackageProcessor();
        }
        return instance;
    }

    public ResponseMessage putPackage(MessagePackage pkg){
        return buffer.addPackage(pkg);
    }

}
