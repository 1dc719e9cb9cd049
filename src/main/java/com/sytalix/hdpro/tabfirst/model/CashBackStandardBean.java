package com.sytalix.hdpro.tabfirst.model;

import java.util.List;

/**
 * A cash-back standard offered when transferring terminals; isSelected is the row's local
 * selection.
 */
public class CashBackStandardBean {
    public String cashBackDesc;
    /**
     * Despite its name, type holds the list of cash-back types of this standard.
     */
    public List<CashBackBean> type;
    public boolean isSelected;
}
