package com.sytalix.hdpro.tabfirst.model;

import java.util.List;

/**
 * Points available for a product order and the instalment plans with and without points.
 */
public class ScoreOrderBean {
    public String totalScore;
    public String usedScore;
    public String restPayMoney;
    /**
     * Pick useScorePlan when points are used, and unuseScorePlan otherwise.
     */
    public List<StagingDetail> useScorePlan;
    public List<StagingDetail> unuseScorePlan;
}
