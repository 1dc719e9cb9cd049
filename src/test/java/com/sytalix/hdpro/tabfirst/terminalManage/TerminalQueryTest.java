/*
 * Checks TerminalQueryActivity. It is started through its static launch with "99" and loads a
 * terminal list whose count shows in tvTotal. The list narrows by keyword through the search box's
 * IME action, and by chips in a filter dialog. A row's detail button opens TerminalDetailActivity.
 * Each RecyclerView is laid out at a fixed size before its children are read, because rows only
 * exist after layout. The second filter pass reuses the dialog captured on the first opening.
 */
package com.sytalix.hdpro.tabfirst.terminalManage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Terminal query by keyword and filter, then a terminal's detail. */
@RunWith(RobolectricTestRunner.class)
public class TerminalQueryTest {

    private TerminalQueryActivity open() {
        // A plain Activity serves only as the caller of launch, so the started intent can be taken
        // from its shadow.
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        TerminalQueryActivity.launch(from, "99");
        Intent next = shadowOf(from).getNextStartedActivity();
        TerminalQueryActivity query = Robolectric.buildActivity(TerminalQueryActivity.class, next).setup().get();
        // Waits for any rows at all, and callers check the exact count through tvTotal.
        TestSupport.waitUntil("the terminal list", () -> query.adapter.getItemCount() > 0);
        return query;
    }

    private static String total(TerminalQueryActivity query) {
        return ((TextView) query.findViewById(R.id.tvTotal)).getText().toString();
    }

    private static void search(TerminalQueryActivity query, String keyword) {
        EditText edit = query.findViewById(R.id.sedtSearch);
        // isShown is false if the box or any parent is hidden, in which case typing into it would
        // not test the screen's search.
        assertTrue("the search box shows", edit.isShown());
        edit.setText(keyword);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void findsATerminalByKeywordAndReadsItsDetail() {
        TestSupport.signIn("13800138000");
        TerminalQueryActivity query = open();
        // Nine terminals are listed before any keyword or filter.
        assertEquals("9", total(query));

        search(query, "SN8002");
        // The keyword narrows 9 to 3.
        TestSupport.waitUntil("the keyword result", () -> "3".equals(total(query)));

        RecyclerView list = query.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        // Only the stvDetail button inside the first row is tapped to open the detail.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.stvDetail).performClick();
        Intent detail = shadowOf(query).getNextStartedActivity();
        TerminalDetailActivity screen = Robolectric.buildActivity(TerminalDetailActivity.class, detail).setup().get();
        TestSupport.waitUntil("the detail", () -> screen.mTvDeviceNum.getText().length() > 0);
        String text = TestSupport.text(screen);
        assertEquals("SN80020001", screen.mTvDeviceNum.getText().toString());
        assertTrue(text, text.contains("已绑定") && text.contains("DD202611150002") && text.contains("平台"));
    }

    @Test
    public void filtersNarrowTheListAndTheTeamChoiceShowsTheTeamsTerminals() {
        TestSupport.signIn("13800138000");
        TerminalQueryActivity query = open();

        query.findViewById(R.id.srlFilter).performClick();
        // The filter opens as a Dialog, and this reference is kept for the second pass below.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        RecyclerView device = dialog.findViewById(R.id.rvDevice);
        device.measure(0, 0);
        device.layout(0, 0, 1080, 400);
        // The device-kind chip and the activation chip apply together, leaving one terminal.
        clickChip(device, "大POS");
        RecyclerView activity = dialog.findViewById(R.id.rvActivity);
        activity.measure(0, 0);
        activity.layout(0, 0, 1080, 400);
        clickChip(activity, "已激活");
        dialog.findViewById(R.id.btnConfirm).performClick();
        TestSupport.waitUntil("the filtered list", () -> "1".equals(total(query)));
        TestSupport.settle(1000); // the list's refresh animation ends before the next one can start

        query.findViewById(R.id.srlFilter).performClick();
        // The dialog from the first opening is reused, so this depends on the second tap showing
        // that same dialog.
        RecyclerView type = dialog.findViewById(R.id.rvType);
        type.measure(0, 0);
        type.layout(0, 0, 1080, 400);
        clickChip(type, "团队终端");
        dialog.findViewById(R.id.btnConfirm).performClick();
        // Choosing team terminals gives two.
        TestSupport.waitUntil("the team's terminals", () -> "2".equals(total(query)));
    }

    /**
     * Finds a chip by its tvName text among the rows already laid out and taps it. It throws
     * AssertionError if no row has that text, which also happens when the list was never laid out.
     */
    private static void clickChip(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView chip = list.getChildAt(i).findViewById(R.id.tvName);
            if (name.contentEquals(chip.getText())) {
                // a tap on a chip without its own listener lands on its row
                (chip.hasOnClickListeners() ? chip : list.getChildAt(i)).performClick();
                return;
            }
        }
        throw new AssertionError("no chip " + name);
    }
}
