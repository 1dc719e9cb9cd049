package com.sytalix.hdpro.tabfirst.model;

/**
 * One activity of the activity area; activityStats "02" marks an ended activity.
 */
public class ActivityList {
    public String title;
    public String smallPicture;
    /**
     * Kept as text; "02" is compared as a string code.
     */
    public String activityStats;
}
