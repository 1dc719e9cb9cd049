/*
 * Wraps a single id string for requests keyed only by id.
 */
package com.sytalix.hdpro.tabfour.model.body;

public class BodyId {
    public String id;

    public BodyId() {
    }

    public BodyId(String id) {
        this.id = id;
    }
}
