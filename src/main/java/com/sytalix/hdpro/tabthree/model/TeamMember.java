package com.sytalix.hdpro.tabthree.model;

import java.io.Serializable;

/**
 * A member of the agent's team (or the agent's own provider), with level, team counts and the
 * month's trade total.
 */
public class TeamMember implements Serializable {
    /**
     * Serializable so AddressBookInfoActivity can carry a member as its "member" intent extra.
     */
    public String userId;
    public String userName;
    public String mobile;
    public String avatar;
    public String userLevel;
    public String userLevelId;
    /**
     * Counts and the amount arrive as strings and may be null.
     */
    public String childCnt;
    public String allyCnt;
    public String tradeAmountTotal;
}
