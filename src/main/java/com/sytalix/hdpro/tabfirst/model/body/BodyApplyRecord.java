/*
 * Adds a status filter to the page and page size held by BodyPagination.
 */
package com.sytalix.hdpro.tabfirst.model.body;

import com.sytalix.hdpro.common.model.BodyPagination;

/**
 * 垫付申请记录：状态筛选加分页。
 */
public class BodyApplyRecord extends BodyPagination {
    public String status;

    public BodyApplyRecord() {
    }

    public BodyApplyRecord(String status, String page, String pageSize) {
        // The page values go through the parent constructor.
        super(page, pageSize);
        this.status = status;
    }
}
