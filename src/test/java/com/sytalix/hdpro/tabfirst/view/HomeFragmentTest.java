/*
 * Exercises the home tab through HomeStart, which signs in with a phone number, starts
 * MainActivity and returns HomeFragment once its figures are shown. Each phone selects a different
 * seeded account on the server: a verified agent, one without real-name verification, one under
 * review, and a review account with a trimmed grid. HomeStart.tap and tapEntry clear the click
 * guard, click, settle and return the next started intent, or null when nothing started. The
 * assertions therefore check both the values on screen and which screen each tap opens, or that a
 * dialog stopped it.
 */
package com.sytalix.hdpro.tabfirst.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.TestSupport;
import com.sytalix.hdpro.common.base.MyCommonCdbWebPageActivity;
import com.sytalix.hdpro.common.base.MyCommonWebPageActivity;
import com.sytalix.hdpro.main.view.CommonViewImageActivity;
import com.sytalix.hdpro.tabfirst.kalamall.KalaMallTestActivity;
import com.sytalix.hdpro.tabfour.message.MessageCenterActivity;
import com.sytalix.hdpro.tabfour.realname.NewRealNameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void homeTabShowsTheAgentsFiguresFromTheServer() {
        HomeFragment home = HomeStart.open("13800138000");
        // The figures are compared as the exact strings the views show, for example "1286430.50"
        // with its two decimals, so any change to number formatting fails here.
        assertEquals("1286430.50", home.tvTransactionAmount.getText().toString());
        assertEquals("356.80", home.tvTodayAmount.getText().toString());
        assertEquals("48", home.tvMerchantCount.getText().toString());
        assertEquals("52800.00", home.tvHomeBonus.getText().toString());
        assertEquals("1260.00", home.tvHomeBonusNum.getText().toString());
        assertEquals(View.VISIBLE, home.sclRollpagerview.getVisibility());
        // A full account sees eight grid entries, while the review account in
        // reviewAccountSeesTheTrimmedGridAndTheTestMall sees five.
        assertEquals(8, home.rvFunction.getAdapter().getItemCount());
        // 张伟 has unread messages: the highlighted icon
        assertEquals(R.mipmap.icon_home_pro_message_selecter, shadowOf(home.ivMsg.getDrawable()).getCreatedFromResId());
        // a banner page opens its big picture
        RecyclerView pages = (RecyclerView) home.banner.getViewPager2().getChildAt(0);
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0, so the first child of
        // that list is the first banner page.
        Intent picture = HomeStart.tap(home, pages.getChildAt(0));
        assertEquals(CommonViewImageActivity.class.getName(), picture.getComponent().getClassName());
        assertEquals("活动专区", picture.getStringExtra("title"));
        // The image URL is built from the server's base URL, so only its prefix is fixed and the
        // rest of the path is left open.
        assertTrue(picture.getStringExtra("imageUrl").startsWith(TestSupport.server().baseUrl() + "images/banner"));
    }

    @Test
    public void unverifiedUserIsSentToRealNameInsteadOfTheBonus() {
        HomeFragment home = HomeStart.open("13900139000");
        // A null intent means the bonus tap started nothing; the real-name dialog appears in its
        // place.
        assertNull(HomeStart.tap(home, home.sclBonus));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您还没有实名认证，请您尽快去认证", String.valueOf(shadowOf(dialog).getMessage()));
        // The real-name screen starts only after the positive button, so it is read from the host
        // activity's started intents after the settle.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.settle(100);
        assertEquals(NewRealNameActivity.class.getName(),
                shadowOf(home.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void userUnderReviewIsStoppedButMayStillReadMessages() {
        HomeFragment home = HomeStart.open("13700137000");
        // Under review, a grid entry yields a dialog and no intent, and confirming that dialog
        // still starts nothing.
        assertNull(HomeStart.tapEntry(home, "商户管理"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("资料已上传，审核中", String.valueOf(shadowOf(dialog).getMessage()));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.settle(100);
        assertNull(shadowOf(home.requireActivity()).getNextStartedActivity());
        // messages and customer service skip the real-name check
        assertEquals(MessageCenterActivity.class.getName(), HomeStart.tap(home, home.ivMsg).getComponent().getClassName());
        Intent service = HomeStart.tap(home, home.rootView.findViewById(R.id.ivCustomerService));
        assertEquals(MyCommonCdbWebPageActivity.class.getName(), service.getComponent().getClassName());
        String link = service.getStringExtra(MyCommonWebPageActivity.EXTRA_LINK_URL);
        // The link must carry the user query and a JSON pair naming the android platform; passing
        // link as the message prints it when the check fails.
        assertTrue(link, link.startsWith("https://service.example/app/service?user=") && link.contains("\"platform\":\"android\""));
    }

    @Test
    public void reviewAccountSeesTheTrimmedGridAndTheTestMall() {
        HomeFragment home = HomeStart.open("13300133000");
        // The review account's grid drops entries such as terminal management, leaving five.
        assertEquals(5, home.rvFunction.getAdapter().getItemCount());
        assertFalse(TestSupport.text(home.rvFunction).contains("终端管理"));
        // For this account the mall entry opens the test mall activity instead of the regular one.
        assertEquals(KalaMallTestActivity.class.getName(), HomeStart.tapEntry(home, "商城").getComponent().getClassName());
    }

    @Test
    public void webEntriesGetTheStatusBarHeightAppended() {
        HomeFragment home = HomeStart.open("13800138000");
        Intent merchants = HomeStart.tapEntry(home, "商户管理");
        String link = merchants.getStringExtra(MyCommonWebPageActivity.EXTRA_LINK_URL);
        // Web entries get navHeight appended to the page path; its value depends on the status-bar
        // height, so only the prefix up to "navHeight=" is fixed.
        assertTrue(link, link.startsWith(TestSupport.server().baseUrl() + "pages/merMgr.html?navHeight="));
        Intent trade = HomeStart.tap(home, home.rootView.findViewById(R.id.tvLookTransaction));
        assertTrue(trade.getStringExtra(MyCommonWebPageActivity.EXTRA_LINK_URL)
                .startsWith(TestSupport.server().baseUrl() + "pages/realData.html?navHeight="));
    }
}
