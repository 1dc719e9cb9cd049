package com.sytalix.hdpro.tabthree.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.TestSupport;
import com.sytalix.hdpro.tabthree.model.TeamMember;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.ui.binding2.AddressBookBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 我的团队 (opened from Home), the team searched, sorted and filtered on the stand-in's team, a member's month. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class AddressBookActivityTest {

    /** Runs the main looper with its clock moving (the refresh layout animates) until the condition holds. */
    static void pump(String what, BooleanSupplier condition) {
        // The deadline is 10 s of wall time. Each round moves the looper clock 50 ms and sleeps 20
        // ms, so work on other threads can post its results.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag and goes on polling until the deadline.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Taps the chip with this text in one of the filter dialog's lists. */
    static void chip(Dialog dialog, int list, String text) {
        RecyclerView rv = dialog.findViewById(list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            // The trimmed text must match whole, so a chip whose text merely contains the wanted
            // one is skipped.
            if (TestSupport.text(rv.getChildAt(i)).trim().equals(text)) {
                // The click goes to the chip's inner text view, not to the row.
                rv.getChildAt(i).findViewById(R.id.tvItemTerminalFilter).performClick();
                return;
            }
        }
        throw new AssertionError("no chip " + text + " in " + TestSupport.text(rv));
    }

    @Test
    public void teamIsSearchedSortedAndFilteredAndAMembersMonthOpens() {
        // as Home's 我的团队 entry opens it
        TestSupport.signIn("13800138000");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AddressBookActivity.class);
        // Opened with an empty extra, the same way Home's entry opens it.
        open.putExtra("mouthMounth", "");
        AddressBookActivity book = Robolectric.buildActivity(AddressBookActivity.class, open).setup().get();
        AddressBookBinding b = book.getBinding();
        pump("team", () -> b.rv.getChildCount() > 0);

        // the agent's own card and the verified members (陈静 only; 李娜, 王强, 刘洋 are not verified)
        assertEquals("张伟", b.tvMoreDesc.getText().toString());
        assertEquals("4", b.tvCount2.getText().toString());
        assertEquals("3", b.tv5.getText().toString());
        assertEquals("已实名：", b.tvRealName.getText().toString());
        assertEquals("1", b.tvRealNameStatus.getText().toString());
        assertTrue(TestSupport.text(b.rv).contains("陈静"));

        // filter 未实名, sorted by team size: 王强 (one below him) first, shown by phone only
        b.filter.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog fills its lists after it shows, so the two register-type chips are awaited
        // before any tap.
        pump("filter chips", () -> ((RecyclerView) dialog.findViewById(R.id.rvRegisterType)).getChildCount() == 2);
        chip(dialog, R.id.rvSearchType, "团队人数");
        chip(dialog, R.id.rvRegisterType, "未实名");
        dialog.findViewById(R.id.tvConfirm).performClick();
        pump("unverified members", () -> "3".equals(b.tvRealNameStatus.getText().toString())
                && b.rv.getChildCount() == 3);
        assertEquals("未实名：", b.tvRealName.getText().toString());
        String shown = TestSupport.text(b.rv);
        assertTrue(shown, shown.startsWith("用户7000"));
        assertTrue(shown, shown.contains("用户9000") && shown.contains("用户6000") && !shown.contains("王强"));

        // search by phone within the filter
        b.cetSearch.setText("13600");
        b.cetSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search applies within the 未实名 filter, so the count drops from 3 to 1.
        pump("search", () -> "1".equals(b.tvRealNameStatus.getText().toString()));
        pump("one row", () -> b.rv.getChildCount() == 1);
        assertTrue(TestSupport.text(b.rv).contains("用户6000"));

        // back to the verified members: 陈静's page shows her month figures
        b.cetSearch.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the last refresh has settled
        b.filter.performClick();
        // The same dialog object is shown again by the second filter tap and used as it is.
        chip(dialog, R.id.rvRegisterType, "已实名");
        dialog.findViewById(R.id.tvConfirm).performClick();
        pump("verified", () -> b.rv.getChildCount() == 1 && TestSupport.text(b.rv).contains("陈静"));
        b.rv.getChildAt(0).performClick();
        Intent member = shadowOf(book).getNextStartedActivity();
        assertEquals(AddressBookInfoActivity.class.getName(), member.getComponent().getClassName());
        // The member is passed as a serialized TeamMember. 10005 is 陈静's id.
        assertEquals("10005", ((TeamMember) member.getSerializableExtra("member")).userId);
        AddressBookInfoActivity page = Robolectric.buildActivity(AddressBookInfoActivity.class, member).setup().get();
        RecyclerView grid = page.findViewById(R.id.rvTeam);
        pump("month grid", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0 && grid.getChildCount() > 0);
        String month = TestSupport.text(grid.getChildAt(0));
        // The first month row is 2026-12 and carries both figures.
        assertTrue(month, month.startsWith("2026-12") && month.contains("交易总额") && month.contains("激活终端"));
    }
}
