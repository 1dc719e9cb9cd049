/*
 * Values of DataViewItem.viewType; items built without one keep null.
 */
package com.sytalix.hdpro.common.model;

public enum DataViewType {
    DataViewType_Arrow,
    DataViewType_GroupHeader
}
