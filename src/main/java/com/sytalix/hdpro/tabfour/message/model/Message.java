/*
 * Serializable message record. getMessageCreateTime reads the createTime string as epoch
 * milliseconds and passes it to getDate, which returns "yyyy-MM-dd HH:mm:ss" text.
 */
package com.sytalix.hdpro.tabfour.message.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Message implements Serializable {
    public String content;
    public String createTime;
    public String status;
    public String title;
    public String type;
    public int id;
    public String typeName;
    public String icon;

    public String createTimeFormat;

    /**
     * 父节点id
     */
    public String pid;

    /**
     * 将时间戳转换为时间
     */
    private String getDate(long timeStamp) {
        try {
            // Uses the default locale and time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return sdf.format(new Date(timeStamp));
        } catch (Exception e) {
        }
        return "";
    }

    public String getMessageCreateTime() {
        // A null or empty createTime gives "". Non-numeric text makes parseLong throw
        // NumberFormatException here, outside getDate's try.
        if (!TextUtils.isEmpty(createTime)) {
            return getDate(Long.parseLong(createTime));
        }
        return "";
    }
}
