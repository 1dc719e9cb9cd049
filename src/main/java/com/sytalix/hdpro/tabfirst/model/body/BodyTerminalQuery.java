/*
 * Holds ten search filters and paging values as public strings, set one by one after the empty
 * constructor or all at once.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 终端查询。
 */
public class BodyTerminalQuery {
    public String searchType;
    public String registerType;
    public String terminalType;
    public String keyword;
    public String standardStatus;
    public String activityType;
    public String deviceCode;
    public String factoryName;
    public String page;
    public String pageSize;

    public BodyTerminalQuery() {
    }

    /**
     * Parameters follow field declaration order; because all ten are Strings, swapping two (say
     * keyword and deviceCode) still compiles, so every call site must keep this order.
     */
    public BodyTerminalQuery(String searchType, String registerType, String terminalType, String keyword, String standardStatus, String activityType, String deviceCode, String factoryName, String page, String pageSize) {
        this.searchType = searchType;
        this.registerType = registerType;
        this.terminalType = terminalType;
        this.keyword = keyword;
        this.standardStatus = standardStatus;
        this.activityType = activityType;
        this.deviceCode = deviceCode;
        this.factoryName = factoryName;
        this.page = page;
        this.pageSize = pageSize;
    }
}
