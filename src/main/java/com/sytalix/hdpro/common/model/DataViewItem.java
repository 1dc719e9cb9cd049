package com.sytalix.hdpro.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * One row of a grid or detail list: an icon entry (pic + name) or a title/value pair, which may
 * hold the rows of its own detail page.
 */
public class DataViewItem implements Serializable {
    public int pic;
    public String name;
    public String value;
    public int valueColor;
    public int sectionType;
    /**
     * viewType is null unless the three-argument constructor sets it.
     */
    public DataViewType viewType;
    public String childTitle;
    /**
     * The item is Serializable, so it can go in an Intent extra only if childItem is a
     * Serializable list such as ArrayList.
     */
    public List<DataViewItem> childItem;

    public DataViewItem() {
    }

    public DataViewItem(int pic, String name) {
        this.pic = pic;
        this.name = name;
    }

    public DataViewItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public DataViewItem(String name, String value, DataViewType viewType) {
        this.name = name;
        this.value = value;
        this.viewType = viewType;
    }
}
