package com.sytalix.hdpro.tabfirst.model;

/**
 * A terminal that can be chosen for transfer or recall; isSelect is the row's local selection.
 */
public class ChooseTerminalBean {
    public String id;
    public String deviceNum;
    /**
     * No getter, unlike deviceNum; read and set the field directly.
     */
    public boolean isSelect;

    public String getDeviceNum() {
        return deviceNum;
    }
}
