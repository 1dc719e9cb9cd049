package com.sytalix.hdpro.tabfirst.model;

/**
 * Activity pop-up of the home screen; isOpen "1" shows it, a tap opens h5Link.
 */
public class DialogBean {
    /**
     * This is text, not a boolean. Test with "1".equals(isOpen) so null never shows the pop-up.
     */
    public String isOpen;
    public String picLink;
    public String h5Link;
}
