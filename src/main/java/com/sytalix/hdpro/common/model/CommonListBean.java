/*
 * Response data for paged calls in ServerAPI, such as the message and bank branch lists. list may
 * be null when absent, and both counts stay zero until set.
 */
package com.sytalix.hdpro.common.model;

import java.util.List;

/**
 * 分页列表：list 为当前页数据，totalCount 为总条数，totalPage 为总页数。
 */
public class CommonListBean<T> {
    public List<T> list;
    public int totalCount;
    public int totalPage;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
