/*
 * Request body with darId, a count and paging values, all as text.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 申请单（划拨记录）下的终端：记录 id，可选数量，分页。
 */
public class BodyChooseTerminal {
    public String darId;
    public String num;
    public String page;
    public String pageSize;

    public BodyChooseTerminal() {
    }

    /**
     * Arguments follow field order, with page and pageSize last.
     */
    public BodyChooseTerminal(String darId, String num, String page, String pageSize) {
        this.darId = darId;
        this.num = num;
        this.page = page;
        this.pageSize = pageSize;
    }
}
