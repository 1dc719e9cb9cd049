/*
 * Plain data holder carrying a single argId string.
 */
package com.sytalix.hdpro.tabfour.model;

/**
 * 字典
 */
public class DictionaryItem {
    public String argId;
}
