/*
 * Opens the inherited web page screen in this subclass, passing a name and a URL under the keys
 * defined by MyCommonWebPageActivity.
 */
package com.sytalix.hdpro.common.base;

import android.content.Context;
import android.content.Intent;

/**
 * 在线客服网页
 */
public class MyCommonCdbWebPageActivity extends MyCommonWebPageActivity {

    public static void startWithLink(Context context, String name, String linkUrl) {
        Intent intent = new Intent(context, MyCommonCdbWebPageActivity.class);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_LINK_URL, linkUrl);
        context.startActivity(intent);
    }
}
