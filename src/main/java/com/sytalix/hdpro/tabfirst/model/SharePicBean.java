package com.sytalix.hdpro.tabfirst.model;

/**
 * A poster page of the invite banner: the QR code link and the background picture.
 */
public class SharePicBean {
    public String path;
    public String picPath;

    /**
     * Both arguments are strings, link first and picture second; swapped values still compile.
     */
    public SharePicBean(String path, String picPath) {
        this.path = path;
        this.picPath = picPath;
    }
}
