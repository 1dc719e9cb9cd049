package com.sytalix.hdpro.tabfirst.model;

import java.util.List;

/**
 * A mall tab: showType "wl" material goods, "01"/"02"/"03" terminal goods, with its brands.
 */
public class ShowTypeListBean {
    /**
     * Compare with "wl".equals(showType) to tell material goods from terminal tabs.
     */
    public String showType;
    public String showTypeName;
    public List<BrandBean> brandList;
}
