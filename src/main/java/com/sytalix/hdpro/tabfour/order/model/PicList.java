/*
 * Holds one image path as a plain field with no JSON name mapping.
 */
package com.sytalix.hdpro.tabfour.order.model;

public class PicList {
    public String imagePath;
}
