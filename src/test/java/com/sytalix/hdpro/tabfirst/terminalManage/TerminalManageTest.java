/*
 * Opens TerminalManageActivity from the home entry, waits for the activation figures, and checks
 * that each of five entries starts its own activity. The open helper taps an entry, pauses briefly
 * and reads the class of the next started intent. Robolectric's getNextStartedActivity removes the
 * intent it returns, so each check sees only the activity started by its own tap.
 */
package com.sytalix.hdpro.tabfirst.terminalManage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.TestSupport;
import com.sytalix.hdpro.tabfirst.activity.SearchDaBiaoActivity;
import com.sytalix.hdpro.tabfirst.company.NewSelveRaActivity;
import com.sytalix.hdpro.tabfirst.view.HomeFragment;
import com.sytalix.hdpro.tabfirst.view.HomeStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The terminal jobs' start: Home → 终端管理 shows the activation figures and leads to each terminal job. */
@RunWith(RobolectricTestRunner.class)
public class TerminalManageTest {

    @Test
    public void homeOpensTheOverviewAndItsEntries() {
        HomeFragment home = HomeStart.open("13800138000");
        Intent intent = HomeStart.tapEntry(home, "终端管理");
        TerminalManageActivity manage = Robolectric.buildActivity(TerminalManageActivity.class, intent).setup().get();
        TestSupport.waitUntil("the activation figures", () -> manage.tvTotalNum.getText().length() > 0);
        // The total of 5 is the direct 3 plus the team 2.
        assertEquals("5", manage.tvTotalNum.getText().toString());
        assertEquals("3", manage.tvDirectCount.getText().toString());
        assertEquals("2", manage.tvTeamCount.getText().toString());

        // Each entry is checked in turn against the class its tap starts.
        assertEquals(TerminalQueryActivity.class.getName(), open(manage, R.id.ll_terminal_query));
        assertEquals(TransferRecordOutActivity.class.getName(), open(manage, R.id.ll_transfer_out_record));
        assertEquals(TransferRecordInActivity.class.getName(), open(manage, R.id.ll_transfer_in_record));
        assertEquals(NewSelveRaActivity.class.getName(), open(manage, R.id.ll_terminal_transfer));
        assertEquals(SearchDaBiaoActivity.class.getName(), open(manage, R.id.ll_cash_back));
    }

    private static String open(TerminalManageActivity manage, int entry) {
        manage.findViewById(entry).performClick();
        TestSupport.settle(50);
        // getNextStartedActivity returns null if the tap started nothing, and getComponent on that
        // null throws.
        return shadowOf(manage).getNextStartedActivity().getComponent().getClassName();
    }
}
