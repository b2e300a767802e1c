// Stand-in for Umeng sharing's SocializeEntity (the share SDK can't be had here): what was shared, under which key.
package com.umeng.socialize.bean;

public class SocializeEntity {
    public final String descriptor;
    public final String shareContent;

    public SocializeEntity(String descriptor, String shareContent) {
        this.descriptor = descriptor;
        this.shareContent = shareContent;
    }
}
