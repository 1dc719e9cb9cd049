package com.sytalix.hdpro.tabfirst.model;

import java.util.List;

/**
 * One filter section: its title, the request key it fills, and its choices.
 */
public class CommonSearchParamsBean {
    public String section;
    /**
     * The chosen row's code is sent under this key.
     */
    public String paramKey;
    public List<ParamsBean> rows;
}
