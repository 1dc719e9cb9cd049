package com.sytalix.hdpro.tabfirst.bonus.model;

import java.util.List;

/**
 * Terminals that reached the standard in a month.
 */
public class MyBonusReachTermBean {
    public String reachMonth;
    public List<TermListBean> termList;

    /**
     * One terminal that reached the standard; all fields stay as received strings.
     */
    public static class TermListBean {
        public String deviceNum;
        public String registerUser;
        public String reachTime;
        public String deviceType;
    }
}
