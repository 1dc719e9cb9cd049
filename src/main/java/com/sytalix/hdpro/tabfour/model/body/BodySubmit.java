/*
 * Pairs feedback text with an array of uploaded picture names, and the constructor stores the
 * array reference without copying it.
 */
package com.sytalix.hdpro.tabfour.model.body;

/**
 * 问题反馈：内容和已上传的图片名。
 */
public class BodySubmit {
    public String content;
    public String[] pics;

    public BodySubmit() {
    }

    public BodySubmit(String content, String[] pics) {
        this.content = content;
        this.pics = pics;
    }
}
