package com.sytalix.hdpro.common.model;

/**
 * EventBus message: type names the event, data carries its value.
 */
public class EventMessage {
    public String type;
    /**
     * data is always a string; other values must be converted first.
     */
    public String data;

    public EventMessage(String type, String data) {
        this.type = type;
        this.data = data;
    }
}
