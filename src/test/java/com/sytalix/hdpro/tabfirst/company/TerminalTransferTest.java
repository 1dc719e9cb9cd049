/*
 * Robolectric tests cover moving terminals from the signed-in agent to a team member and recalling
 * them. The main test steps through a four-page wizard whose pages replace one another in one
 * container: member, transfer record, terminals, then submit. It then checks the new outgoing
 * record and both accounts' terminal totals. Next it recalls the two terminals from the record's
 * detail and sees the totals swing back. queryTotal changes the signed-in account as a side
 * effect, so the account in effect afterwards is always the one queried last.
 */
package com.sytalix.hdpro.tabfirst.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.TestSupport;
import com.sytalix.hdpro.tabfirst.terminalManage.TerminalQueryActivity;
import com.sytalix.hdpro.tabfirst.terminalManage.TransferBackActivity;
import com.sytalix.hdpro.tabfirst.terminalManage.TransferRecordDetailActivity;
import com.sytalix.hdpro.tabfirst.terminalManage.TransferRecordOutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Allocating terminals to a team member, and recalling them. */
@RunWith(RobolectricTestRunner.class)
public class TerminalTransferTest {

    private static Fragment step(NewSelveRaActivity wizard, Class<? extends Fragment> cls) {
        // The wizard swaps pages asynchronously, so the test waits until the container R.id.fl
        // holds an instance of the wanted class.
        TestSupport.waitUntil(cls.getSimpleName(), () -> cls.isInstance(wizard.getSupportFragmentManager().findFragmentById(R.id.fl)));
        return wizard.getSupportFragmentManager().findFragmentById(R.id.fl);
    }

    private static RecyclerView list(Fragment fragment, int rows) {
        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);
        // The wait is for an exact count, so a list with too many rows also fails, and 0 means the
        // list emptied.
        TestSupport.waitUntil(rows + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        // Measuring and laying out at 1080 by 4000 gives the rows view holders so they can be
        // clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Laying out again before every lookup keeps rows findable after earlier clicks changed
        // the list.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Signs in as the given account, waits for its terminal query screen to load rows and returns
     * the total label. That account stays signed in afterwards.
     */
    private static String queryTotal(String phone) {
        TestSupport.signIn(phone);
        TerminalQueryActivity query = Robolectric.buildActivity(TerminalQueryActivity.class).setup().get();
        TestSupport.waitUntil("the terminals of " + phone, () -> query.adapter.getItemCount() > 0);
        return ((TextView) query.findViewById(R.id.tvTotal)).getText().toString();
    }

    @Test
    public void allocatesTerminalsToATeamMemberAndRecallsThem() {
        TestSupport.signIn("13800138000");
        NewSelveRaActivity wizard = Robolectric.buildActivity(NewSelveRaActivity.class).setup().get();

        Fragment providers = step(wizard, app.selvera.filter.ServiceProviderFragment.class);
        row(list(providers, 3), 1).performClick();
        providers.requireView().findViewById(R.id.stvFirstNext).performClick();

        Fragment records = step(wizard, app.selvera.filter.ChooseTransferRecordFragment.class);
        row(list(records, 3), 0).performClick();
        records.requireView().findViewById(R.id.stvTwoNext).performClick();

        Fragment terminals = step(wizard, ChooseTerminalFragment.class);
        RecyclerView terminalList = list(terminals, 5);
        // Picking rows 2 and 3 of the five terminals must set the count label to two chosen.
        row(terminalList, 2).performClick();
        row(terminalList, 3).performClick();
        assertEquals("已选 2 台", ((TextView) terminals.requireView().findViewById(R.id.tvCount)).getText().toString());
        terminals.requireView().findViewById(R.id.stvThreeNext).performClick();

        Fragment submit = step(wizard, AppropriateFragment.class);
        assertEquals("2台", ((TextView) submit.requireView().findViewById(R.id.tvTerminalCount)).getText().toString());
        // Confirming before any cash-back setting is chosen must only show the reminder toast.
        submit.requireView().findViewById(R.id.stvFourConfirm).performClick();
        assertEquals("请选择返现设置", ShadowToast.getTextOfLatestToast());
        submit.requireView().findViewById(R.id.llCashBack).performClick();
        // The settings dialog is recognised by its close icon, because the latest dialog could
        // otherwise still be an earlier one.
        TestSupport.waitUntil("the cash-back settings", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.icClose) != null);
        Dialog settings = ShadowDialog.getLatestDialog();
        RecyclerView choices = settings.findViewById(R.id.recyclerView);
        TestSupport.waitUntil("the choices", () -> choices.getAdapter().getItemCount() == 2);
        choices.measure(0, 0);
        choices.layout(0, 0, 1080, 1000);
        // The choices list is laid out by hand, and the second of its two cash-back choices is
        // picked.
        row(choices, 1).performClick();
        settings.findViewById(R.id.tvConfirm).performClick();
        submit.requireView().findViewById(R.id.stvFourConfirm).performClick();
        // A successful allocation finishes the wizard, which is what the test waits for.
        TestSupport.waitUntil("the allocation", wizard::isFinishing);
        assertEquals("划拨成功", ShadowToast.getTextOfLatestToast());

        TransferRecordOutActivity out = Robolectric.buildActivity(TransferRecordOutActivity.class).setup().get();
        // The outgoing-record list must grow to two entries, with the new record in row 0.
        TestSupport.waitUntil("the new record", () -> out.adapter.getItemCount() == 2);
        String text = TestSupport.text(row(out.recyclerView, 0));
        assertTrue(text, text.contains("王强") && text.contains("2") && text.contains("DD202611010001"));
        // After two terminals move, the member's total must read 3 and the agent's 7. The second
        // call signs the agent back in for the recall steps.
        assertEquals("3", queryTotal("13700137000"));
        assertEquals("7", queryTotal("13800138000"));

        // A bare Activity hosts TransferRecordDetailActivity.start so that the intent it fires can
        // be captured and used to build the detail screen.
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        TransferRecordDetailActivity.start(from, "6", "02");
        Intent next = shadowOf(from).getNextStartedActivity();
        TransferRecordDetailActivity detail = Robolectric.buildActivity(TransferRecordDetailActivity.class, next).setup().get();
        TestSupport.waitUntil("the record's terminals", () -> detail.adapter.getItemCount() == 2);
        // rlBottomBack must start the recall screen for this record.
        detail.rlBottomBack.performClick();
        Intent backIntent = shadowOf(detail).getNextStartedActivity();
        TransferBackActivity back = Robolectric.buildActivity(TransferBackActivity.class, backIntent).setup().get();
        TextView backNum = back.findViewById(R.id.tv_transfer_back_num);
        // The recall screen loads its recallable terminals asynchronously, and its count text
        // mentions 2 once they are loaded.
        TestSupport.waitUntil("the recallable terminals", () -> backNum.getText().toString().contains("2"));
        // tvCheck is clicked before confirming so that the recall has a selection. With nothing
        // selected, confirming only shows a reminder, as the next test checks.
        back.findViewById(R.id.tvCheck).performClick();
        back.findViewById(R.id.btn_confirm).performClick();
        TestSupport.waitUntil("the recall", back::isFinishing);
        assertEquals("回拨成功", ShadowToast.getTextOfLatestToast());
        // The detail screen, still open, must update so that its rows read as recalled.
        TestSupport.waitUntil("the recalled rows", () -> TestSupport.text(detail.recyclerView).contains("已回拨"));
        // After the recall the totals must return to 9 and 1, and the member's account is the one
        // left signed in.
        assertEquals("9", queryTotal("13800138000"));
        assertEquals("1", queryTotal("13700137000"));
    }

    @Test
    public void activatedOrPassedOnTerminalsCannotBeRecalled() {
        TestSupport.signIn("13800138000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferBackActivity.class);
        // This record's terminals are expected to be unrecallable, so the screen must report zero
        // recallable terminals.
        intent.putExtra("id", "4");
        TransferBackActivity back = Robolectric.buildActivity(TransferBackActivity.class, intent).setup().get();
        TextView backNum = back.findViewById(R.id.tv_transfer_back_num);
        TestSupport.waitUntil("the recallable terminals", () -> backNum.getText().length() > 0);
        assertEquals("可回拨终端 0 台", backNum.getText().toString());
        // Confirming with nothing to recall must be refused with the reminder toast.
        back.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请选择回拨终端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyDirectMembersCanBeChosen() {
        TestSupport.signIn("13800138000");
        NewSelveRaActivity wizard = Robolectric.buildActivity(NewSelveRaActivity.class).setup().get();
        Fragment providers = step(wizard, app.selvera.filter.ServiceProviderFragment.class);
        list(providers, 3);
        android.widget.EditText search = providers.requireView().findViewById(R.id.etSearch);
        // A name that is not a direct member must empty the list to 0 rows.
        search.setText("陈静");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        list(providers, 0);
        TestSupport.settle(1000); // the list's refresh animation ends before the next search
        // A search by phone number must find exactly one direct member.
        search.setText("13700137000");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(TestSupport.text(row(list(providers, 1), 0)).contains("王强"));
    }
}
