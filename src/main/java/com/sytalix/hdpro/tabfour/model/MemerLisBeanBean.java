/*
 * Data holder for the current level name and id, plus a list of per-level entries that each carry
 * three string fields.
 */
package com.sytalix.hdpro.tabfour.model;

import java.io.Serializable;
import java.util.List;

public class MemerLisBeanBean implements Serializable {
    public String currentLevelName;
    public String currentLevelId;
    public List<AllLevelMemberInfo> allLevelInfo;

    public static class AllLevelMemberInfo {
        public String comAgent;
        public String levelEquity;
        public String vipAgent;
    }
}
