/*
 * Holds a terminal's detail fields with read-only getters that return the public fields unchanged;
 * two nested lists carry the per-standard cash-back states and the per-kind trade amounts.
 */
package com.sytalix.hdpro.tabfirst.model;

import java.util.List;

/**
 * A terminal's details: owner, order, activation and bind status, cash-back standards and
 * trade amounts.
 */
public class TerminalDetailBean {
    public String deviceNum;
    public String orderNum;
    public String endTime;
    public String allocateUser;
    public String currentOwner;
    public String activeDate;
    public String deviceStatusName;
    /**
     * One entry per cash-back standard, each pairing a name with its state text.
     */
    public List<CashBackListBean> cashBackList;
    /**
     * One entry per trade kind, reusing TransactionMoneyBean's name and amount pair.
     */
    public List<TransactionMoneyBean> deviceTradeAmount;

    public String getDeviceNum() {
        return deviceNum;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getAllocateUser() {
        return allocateUser;
    }

    public String getCurrentOwner() {
        return currentOwner;
    }

    public String getActiveDate() {
        return activeDate;
    }

    public String getDeviceStatusName() {
        return deviceStatusName;
    }

    /**
     * Returns the same list object stored in the field, so changes made through it show up in this
     * bean.
     */
    public List<CashBackListBean> getCashBackList() {
        return cashBackList;
    }

    public List<TransactionMoneyBean> getDeviceTradeAmount() {
        return deviceTradeAmount;
    }

    public static class CashBackListBean {
        public String cashBackName;
        public String standardState;

        public String getCashBackName() {
            return cashBackName;
        }

        public String getStandardState() {
            return standardState;
        }
    }
}
