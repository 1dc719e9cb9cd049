package com.sytalix.hdpro.tabthree.model;

/**
 * A sort choice of the team list: text shown, value sent.
 */
public class SortTypeBean {
    public String text;
    public String value;
    /**
     * True for the sort choice currently shown as picked.
     */
    public boolean isSelect;
}
