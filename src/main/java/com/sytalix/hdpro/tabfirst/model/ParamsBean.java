package com.sytalix.hdpro.tabfirst.model;

/**
 * One choice of a filter condition; code is the value sent.
 */
public class ParamsBean {
    public String code;
    public String name;
    /**
     * Private, with isSelect/setSelect, unlike the public flags of the other beans.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
