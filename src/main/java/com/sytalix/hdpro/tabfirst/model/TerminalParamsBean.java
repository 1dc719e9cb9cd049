package com.sytalix.hdpro.tabfirst.model;

import java.util.List;

/**
 * Terminal query filters; each device type carries its own standard and activity choices.
 */
public class TerminalParamsBean {
    public List<TerminalParamsDateBean> type;
    public List<TerminalParamsDateBean> registerType;
    /**
     * Choosing another device type swaps in that type's standTypeState and activityType choices.
     */
    public List<SecondLevelDateBean> deviceType;

    public static class SecondLevelDateBean {
        public String code;
        public String name;
        public boolean isSelect;
        public List<TerminalParamsDateBean> standTypeState;
        public List<TerminalParamsDateBean> activityType;
    }
}
