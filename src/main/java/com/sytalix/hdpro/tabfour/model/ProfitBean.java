/*
 * Data holder for a profit summary nested three deep: each ProfitDetailList item holds ChildBean
 * groups, and each group holds ProfitListBean entries. All amounts are strings. The nested types
 * implement Serializable but ProfitBean itself does not, so only the detail items can be passed
 * where Serializable is required.
 */
package com.sytalix.hdpro.tabfour.model;

import java.io.Serializable;
import java.util.List;

public class ProfitBean {

    public String expectProfit;
    /**
     * 预支流水申请标志
     */
    public String advanceApplyFlg;
    /**
     * 预支流水标志
     */
    public String advanceProfitFlg;

    public Integer userId;
    public List<ProfitDetailList> profitDetailList;

    public static class ProfitDetailList implements Serializable {
        public String formatTrans;
        public  String icon;
        public String profit;
        public String profitType;
        public String title;
        public String trans;
        public List<ChildBean> child;

        public static class ChildBean implements Serializable {
            public String tiltle;
            public List<ProfitListBean> profitList;

            public static class ProfitListBean implements Serializable {
                public String formatTrans;
                public String profit;
                public String title;
                public String trans;
            }
        }
    }
}
