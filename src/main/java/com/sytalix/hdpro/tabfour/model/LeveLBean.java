/*
 * Plain data holder filled in one step. The constructor copies all six values in its parameter
 * order, so callers must pass them in exactly that order.
 */
package com.sytalix.hdpro.tabfour.model;

public class LeveLBean {

    public String levelName;
    public Integer level;
    public String nextLevelName;
    public String progress;
    public String time;
    public String isLock;

    public LeveLBean(String levelName, Integer level, String nextLevelName, String progress, String time,String isLock) {
        this.levelName = levelName;
        this.level = level;
        this.nextLevelName = nextLevelName;
        this.progress = progress;
        this.time = time;
        this.isLock = isLock;
    }

}
