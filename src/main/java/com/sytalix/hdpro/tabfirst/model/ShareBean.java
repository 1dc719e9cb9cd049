package com.sytalix.hdpro.tabfirst.model;

/**
 * An invitation poster: app name and logo, background picture and the link in its QR code.
 */
public class ShareBean {
    public String appName;
    public String logo;
    public String picPath;
    /**
     * Same path and picPath meaning as SharePicBean.
     */
    public String path;
}
