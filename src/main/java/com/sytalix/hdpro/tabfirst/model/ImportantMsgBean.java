package com.sytalix.hdpro.tabfirst.model;

/**
 * Important unread notice shown in a dialog on the main screen.
 */
public class ImportantMsgBean {
    public String title;
    public String content;
}
