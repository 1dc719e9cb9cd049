package com.sytalix.hdpro.tabfirst.model;

/**
 * Terminal transfer query parameters (deviceAllocate/getTerminalQueryParam).
 */
public class TerminalSearchParamsBean {
}
