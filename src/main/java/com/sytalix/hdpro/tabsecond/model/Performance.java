package com.sytalix.hdpro.tabsecond.model;

/**
 * Agent performance statistics (agentStats/getAgentStatsList).
 */
public class Performance {
}
