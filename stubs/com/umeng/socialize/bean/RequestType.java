// Stand-in for Umeng sharing's RequestType (the share SDK can't be had here).
package com.umeng.socialize.bean;

public enum RequestType {
    SOCIAL, ANALYTICS
}
