/*
 * Plain data holder for a message type row, including a selection flag and an unread count.
 */
package com.sytalix.hdpro.tabfour.message.model;

public class MessageType {

    public String name;
    public String icon;

    public String sort;
    public String content;
    public String createTime;
    public int type;

    public boolean isSelect;

    public int unreadNum;
}
