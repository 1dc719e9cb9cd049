package com.sytalix.hdpro.main.view;

import com.sytalix.hdpro.common.base.MyBaseActivity;

/**
 * Base of the tab host screen.
 */
public abstract class MyBaseMainActivity extends MyBaseActivity {
}
