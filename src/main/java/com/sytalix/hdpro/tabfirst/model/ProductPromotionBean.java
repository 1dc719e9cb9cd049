package com.sytalix.hdpro.tabfirst.model;

import java.util.List;

/**
 * A promotion text with its pictures and share link; spreadId is a number sent as text.
 */
public class ProductPromotionBean {
    /**
     * Kept as text; parse it when a numeric id is needed.
     */
    public String spreadId;
    public String content;
    public List<String> picUrlList;
    public String shareLink;
    public String shareNum;
    public String effectTime;
}
