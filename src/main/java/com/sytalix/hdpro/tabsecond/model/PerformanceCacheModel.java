package com.sytalix.hdpro.tabsecond.model;

/**
 * Daily performance answer of the AppMain form path.
 */
public class PerformanceCacheModel {
}
