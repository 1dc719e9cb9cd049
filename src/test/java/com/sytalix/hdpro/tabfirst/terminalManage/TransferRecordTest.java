/*
 * Checks the transfer record screens. TransferRecordInActivity lists incoming records and filters
 * them by tab and by keyword, and a row opens TransferRecordDetailActivity with its bound and
 * recalled counts. TransferRecordOutActivity lists outgoing records and shows a cashback-standard
 * tips dialog. A recalled terminal inside a detail refuses to open. row lays out a list and
 * returns the item view at a position, and follow asserts the next started activity's class and
 * builds that activity from the intent.
 */
package com.sytalix.hdpro.tabfirst.terminalManage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The transfer records, out and in, with their detail. */
@RunWith(RobolectricTestRunner.class)
public class TransferRecordTest {

    /**
     * Lays out at 1080x4000 so the rows used here are bound. findViewHolderForAdapterPosition
     * returns null for a row that was not laid out, and .itemView then throws.
     */
    static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        // Takes the next started intent, which is null if nothing was started, and the class check
        // then throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    @Test
    public void readsTheRecordsInAndOutAndTheirDetail() {
        TestSupport.signIn("13800138000");
        TransferRecordInActivity in = Robolectric.buildActivity(TransferRecordInActivity.class).setup().get();
        TestSupport.waitUntil("the records in", () -> in.adapter.getItemCount() == 3);
        // tvTotal agrees with the adapter's three rows.
        assertEquals("3", ((TextView) in.findViewById(R.id.tvTotal)).getText().toString());

        row(in.recyclerView, 1).performClick();
        TransferRecordDetailActivity detail = follow(in, TransferRecordDetailActivity.class);
        // The second record holds five terminals, two of them bound and one recalled.
        TestSupport.waitUntil("the record's terminals", () -> detail.adapter.getItemCount() == 5);
        assertEquals("5", detail.mTvCount.getText().toString());
        assertEquals("2", detail.tvBind.getText().toString());
        assertEquals("1", detail.tvBack.getText().toString());
        // The bottom recall bar stays hidden on this detail.
        assertEquals(View.GONE, detail.rlBottomBack.getVisibility());

        TransferRecordOutActivity out = Robolectric.buildActivity(TransferRecordOutActivity.class).setup().get();
        TestSupport.waitUntil("the records out", () -> out.adapter.getItemCount() == 1);
        String text = TestSupport.text(out.recyclerView);
        assertTrue(text, text.contains("王强") && text.contains("回拨1") && text.contains("DD202610200003"));

        // The tips dialog opens from the tvCashBackStandard view in the first outgoing record.
        row(out.recyclerView, 0).findViewById(R.id.tvCashBackStandard).performClick();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("激活返现99元，首月交易满1万返现50元", ((TextView) tips.findViewById(R.id.tvContent)).getText().toString());
    }

    @Test
    public void theTabsAndTheKeywordFilterTheRecordsIn() {
        TestSupport.signIn("13800138000");
        TransferRecordInActivity in = Robolectric.buildActivity(TransferRecordInActivity.class).setup().get();
        TestSupport.waitUntil("the records in", () -> in.adapter.getItemCount() == 3);
        // Each tab reloads the list. The room tab leaves one record and the platform tab two,
        // which together make the three of the first load.
        in.findViewById(R.id.llRecordInRoom).performClick();
        TestSupport.waitUntil("the live-room records", () -> in.adapter.getItemCount() == 1);
        assertTrue(TestSupport.text(in.recyclerView).contains("云帆大POS T9"));
        in.findViewById(R.id.llRecordInPlatform).performClick();
        TestSupport.waitUntil("the platform records", () -> in.adapter.getItemCount() == 2);

        android.widget.EditText edit = in.findViewById(R.id.sedtSearch);
        // The keyword is searched after the platform tab is chosen and leaves one record.
        edit.setText("DD202610200003");
        edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        TestSupport.waitUntil("the keyword result", () -> in.adapter.getItemCount() == 1);
    }

    @Test
    public void aRecalledTerminalOfARecordInDoesNotOpen() {
        TestSupport.signIn("13700137000");
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // Opens the detail through its static start with the arguments "4" and "01", taking the
        // intent from a plain Activity's shadow.
        TransferRecordDetailActivity.start(from, "4", "01");
        Intent next = shadowOf(from).getNextStartedActivity();
        TransferRecordDetailActivity detail = Robolectric.buildActivity(TransferRecordDetailActivity.class, next).setup().get();
        TestSupport.waitUntil("the record's terminals", () -> detail.adapter.getItemCount() == 3);
        // Row 1 is a recalled terminal, so tapping it shows a toast and starts nothing.
        row(detail.recyclerView, 1).performClick();
        assertEquals("该终端已回拨", ShadowToast.getTextOfLatestToast());
        // null confirms that no activity was started.
        assertEquals(null, shadowOf(detail).getNextStartedActivity());

        // Row 0 is not recalled and opens TerminalDetailActivity.
        row(detail.recyclerView, 0).performClick();
        assertEquals(TerminalDetailActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
