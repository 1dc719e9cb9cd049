/*
 * Carries the title and content of a message sent to the team.
 */
package com.sytalix.hdpro.tabfour.model.body;

/**
 * 团队消息。
 */
public class BodySendMsg {
    public String title;
    public String content;

    public BodySendMsg() {
    }

    public BodySendMsg(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
