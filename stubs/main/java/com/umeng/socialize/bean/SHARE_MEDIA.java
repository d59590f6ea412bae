/*
 * Stand-in for UMeng's platform names (com.umeng.socialize; the UMeng SDK is served only from its
 * vendor's repository and is a third-party sign-in service): the platforms the app signs in with.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, WEIXIN
}
