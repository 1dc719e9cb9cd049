package com.sytalix.hdpro.tabsecond.model;

import java.util.List;

/**
 * A performance figure with up to two levels of sub-figures.
 */
public class PerformanceDetailNew {
    public String title;
    public String value;
    /**
     * child stays null unless the response sets it. ChildItem1 ends the tree with no child list.
     */
    public List<ChildItem> child;

    public static class ChildItem {
        public String title;
        public String value;
        public List<ChildItem1> child;

        public static class ChildItem1 {
            public String title;
            public String value;
        }
    }
}
