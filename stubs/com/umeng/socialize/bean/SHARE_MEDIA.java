// Stand-in for Umeng Share's com.umeng.socialize.bean.SHARE_MEDIA (not served by any registry here):
// the share targets the app names.
package com.umeng.socialize.bean;

/**
 * The library defines many more platforms.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
