/*
 * Holds a single time string, null unless passed to the constructor.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 达标列表。
 */
public class BodyReachTerm {
    public String time;

    public BodyReachTerm() {
    }

    public BodyReachTerm(String time) {
        this.time = time;
    }
}
