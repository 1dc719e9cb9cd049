package com.sytalix.hdpro.tabfirst.model;

/**
 * Terminal activation counts and the statistics page link.
 */
public class TerminalManageBean {
    /**
     * Only updateTime has a getter; the counts are text read directly.
     */
    public String updateTime;
    public String totalActiveCount;
    public String directActiveCount;
    public String allyActiveCount;
    public String deviceStatDataUrl;

    public String getUpdateTime() {
        return updateTime;
    }
}
