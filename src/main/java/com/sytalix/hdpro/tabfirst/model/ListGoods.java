package com.sytalix.hdpro.tabfirst.model;

/**
 * Goods list answer of the AppMain form path.
 */
public class ListGoods {
}
