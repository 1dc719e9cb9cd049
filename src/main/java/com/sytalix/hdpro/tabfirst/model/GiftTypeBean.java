package com.sytalix.hdpro.tabfirst.model;

/**
 * A terminal package type used to filter transfer records; isSelect marks the chosen type.
 */
public class GiftTypeBean {
    public String packageType;
    public String packageTypeName;
    /**
     * No getter; callers set it and clear the other types themselves.
     */
    public boolean isSelect;

    public String getPackageType() {
        return packageType;
    }

    public String getPackageTypeName() {
        return packageTypeName;
    }
}
