/*
 * Wraps the id of one message, as a string, for message requests.
 */
package com.sytalix.hdpro.tabfour.model.body;

/**
 * 消息 id。
 */
public class BodyMessageId {
    public String id;

    public BodyMessageId() {
    }

    public BodyMessageId(String id) {
        this.id = id;
    }
}
