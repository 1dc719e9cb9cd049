/*
 * Holds an exchange flag with page and page size as strings; it has no no-argument constructor, so
 * all three are passed at creation.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 循环送兑换记录：按兑换状态（空为全部）分页查询。
 */
public class BodyPosLoop {
    public String hasExchange;
    public String page;
    public String pageSize;

    public BodyPosLoop(String hasExchange, String page, String pageSize) {
        this.hasExchange = hasExchange;
        this.page = page;
        this.pageSize = pageSize;
    }
}
