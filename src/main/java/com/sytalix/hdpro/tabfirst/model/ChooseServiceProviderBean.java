package com.sytalix.hdpro.tabfirst.model;

/**
 * A service provider that terminals can be transferred to; isSelect marks the chosen one.
 */
public class ChooseServiceProviderBean {
    public String id;
    public String fullName;
    public String mobile;
    /**
     * Nothing here clears the other providers' flags; the caller keeps one selected.
     */
    public boolean isSelect;
}
