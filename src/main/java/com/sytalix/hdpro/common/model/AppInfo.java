package com.sytalix.hdpro.common.model;

/**
 * Version check answer; forceUpdate "01" means the update cannot be skipped.
 */
public class AppInfo {
    public String newVersion;
    public String updateDescription;
    public String downUrl;
    /**
     * A string code rather than a boolean, so compare it as text.
     */
    public String forceUpdate;
}
