package com.sytalix.hdpro.tabsecond.model;

/**
 * Performance list answer of the AppMain form path.
 */
public class ListPerformanceDetail {
}
