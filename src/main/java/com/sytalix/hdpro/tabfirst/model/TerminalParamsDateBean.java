package com.sytalix.hdpro.tabfirst.model;

/**
 * One choice of a terminal filter; code "99" is the "all" choice.
 */
public class TerminalParamsDateBean {
    /**
     * Test with "99".equals(code) so a null code is never taken as the "all" choice.
     */
    public String code;
    public String name;
    public boolean isSelect;
}
