/*
 * Data holder pairing two level records, mLevel and vLevel, whose nested types share one shape:
 * current and next level, update time, message, rule lines, and a per-level list of key/value
 * entries. Only VLevel adds progressBar. Each record declares its own AllLevelInfo and DataDTO
 * classes, so the two are distinct types. Their lists cannot be assigned to each other even though
 * the fields match.
 */
package com.sytalix.hdpro.tabfour.model;

import java.util.List;

public class MyLevelBean {

    public MLevel mLevel;
    public VLevel vLevel;

    public static class VLevel {
        public Integer currentLevelId;
        public String currentLevelName;
        public String nextLevelName;
        public String progressBar;
        public String updateTime;
        public String message;
        public List<String> ruleDesc;
        public List<AllLevelInfo> allLevelInfo;

        public static class AllLevelInfo {
            public String level;
            public List<DataDTO> data;

            public static class DataDTO {
                public String key;
                public String value;
                public String levelDesc;
            }
        }
    }

    public static class MLevel {
        public Integer currentLevelId;
        public String currentLevelName;
        public String nextLevelName;
        public String updateTime;
        public String message;
        public List<String> ruleDesc;
        public List<AllLevelInfo> allLevelInfo;

        public static class AllLevelInfo {
            public String level;
            public List<DataDTO> data;

            public static class DataDTO {
                public String key;
                public String value;
                public String levelDesc;
            }
        }
    }


}
