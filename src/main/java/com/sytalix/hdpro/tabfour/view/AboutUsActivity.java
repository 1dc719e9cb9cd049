/*
 * Shows the app name, then " V", then the version name held by AppSession. For example, an app
 * named Demo at version 2.1.0 shows "Demo V2.1.0".
 */
package com.sytalix.hdpro.tabfour.view;

import android.os.Bundle;
import android.widget.TextView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.base.MyBaseActivity;

import app.AppSession;

/**
 * 关于我们：应用名称与当前版本。
 */
public class AboutUsActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        setTitleText("关于我们");
        ((TextView) findViewById(R.id.tvVersion)).setText(getString(R.string.app_name) + " V" + AppSession.versionName);
    }
}
