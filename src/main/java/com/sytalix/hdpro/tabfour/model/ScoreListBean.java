/*
 * Serializable data holder for one score record; every field, the count included, is a string.
 */
package com.sytalix.hdpro.tabfour.model;

import java.io.Serializable;

public class ScoreListBean implements Serializable {
    public String createTime;
    public String scoreStatus;
    public String statusName;
    public String scoreNum;
    public String scoreSource;
}
