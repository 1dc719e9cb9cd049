/*
 * Request body pairing a mall showType with a type value.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 商品大类列表。
 */
public class BodyBroad {
    public String showType;
    public String type;

    public BodyBroad() {
    }

    public BodyBroad(String showType, String type) {
        this.showType = showType;
        this.type = type;
    }
}
