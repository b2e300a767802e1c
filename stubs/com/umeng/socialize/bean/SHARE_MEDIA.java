// Stand-in for Umeng sharing's SHARE_MEDIA (the share SDK can't be had here): the platforms the code names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    SINA, TENCENT, QZONE, RENREN, DOUBAN
}
