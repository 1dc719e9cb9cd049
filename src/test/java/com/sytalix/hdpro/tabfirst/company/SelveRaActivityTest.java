/*
 * Robolectric tests cover the merchant list, its filter and its searches, and they stop the shared
 * test server and sign in again before each test. The merchants helper finds the list fragment and
 * waits for four merchants. It then applies the self-registered filter through the filter dialog,
 * leaving two rows. The main test opens one merchant's detail and that merchant's trades for a
 * chosen day. It then deletes the merchant with an SMS code, trying a wrong code before the right
 * one, and sees the open list drop to one row.
 */
package com.sytalix.hdpro.tabfirst.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.selvera.filter.BigPosListFragment;

/** The merchant list (no screen starts it: it opens directly), its filter, a merchant's trades, deleting a self-registered POS. */
@RunWith(RobolectricTestRunner.class)
public class SelveRaActivityTest {

    @Before
    public void freshSeed() {
        // Runs before every test. The deletion test changes server data, and the server is stopped
        // ahead of the sign-in each test relies on.
        TestSupport.server().stop();
        TestSupport.signIn("13800138000");
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition only finds laid-out rows, so the list passes through
        // TestSupport.laidOut first.
        return TestSupport.laidOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView merchants(SelveRaActivity screen) {
        // The fragment is found by type among the screen's fragments. get() throws
        // NoSuchElementException if none is attached.
        BigPosListFragment page = (BigPosListFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BigPosListFragment).findFirst().get();
        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        TestSupport.waitUntil("merchants", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        // Before filtering, the count label must agree with the four loaded rows.
        assertEquals("4", ((TextView) page.requireView().findViewById(R.id.tvCount)).getText().toString());
        TestSupport.settle(500);
        // 注册方式 → 自注册
        page.requireView().findViewById(R.id.tvFilter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        // In the filter dialog the group at position 1 holds the registration-method chips, and
        // its chip at position 1 is the self-registered option named above.
        RecyclerView chips = row(filter.findViewById(R.id.recyclerView), 1).findViewById(R.id.recyclerView1);
        row(chips, 1).findViewById(R.id.all_st_text).performClick();
        filter.findViewById(R.id.tvConfirm).performClick();
        // Confirming reloads the list, which must shrink to the two self-registered merchants.
        TestSupport.waitUntil("self-registered", () -> list.getAdapter().getItemCount() == 2);
        return list;
    }

    /**
     * Types the code, pauses briefly, taps submit and accepts the confirmation dialog that submit
     * opens.
     */
    private static void submit(DeleteSelfRegPosActivity delete, String code) {
        ((EditText) delete.findViewById(R.id.etCaptchaCode)).setText(code);
        TestSupport.settle(50);
        delete.findViewById(R.id.btSubmit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aSelfRegisteredMerchantShowsItsTradesAndIsDeletedWithAnSmsCode() {
        SelveRaActivity screen = Robolectric.buildActivity(SelveRaActivity.class).setup().get();
        RecyclerView list = merchants(screen);

        // Row 1 of the filtered list must start the merchant detail, and its intent is used to
        // build that screen.
        row(list, 1).performClick();
        Intent detailIntent = shadowOf(screen).getNextStartedActivity();
        CompanyPos2DetailActivity detail = Robolectric.buildActivity(CompanyPos2DetailActivity.class, detailIntent).setup().get();
        String shown = TestSupport.text(detail);
        assertTrue(shown, shown.contains("宏达超市") && shown.contains("BP10000001"));
        ((TextView) detail.findViewById(R.id.tvTradeDate)).setText("2026-12-10");
        detail.findViewById(R.id.btTrade).performClick();
        CompanyPosTradeDetail2Activity trades = Robolectric.buildActivity(CompanyPosTradeDetail2Activity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        ListView tradeList = trades.findViewById(R.id.listView);
        TestSupport.waitUntil("the day's trades", () -> tradeList.getAdapter() != null && tradeList.getAdapter().getCount() == 3);

        TestSupport.settle(50);
        detail.findViewById(R.id.btDelete).performClick();
        Intent deleteIntent = shadowOf(detail).getNextStartedActivity();
        DeleteSelfRegPosActivity delete = Robolectric.buildActivity(DeleteSelfRegPosActivity.class, deleteIntent).setup().get();
        // Asking for a code first shows a confirmation. Accepting it sends the SMS, which reports
        // success with the toast awaited below.
        delete.findViewById(R.id.btnCaptchaCode).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil("code sent", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The code the server issued for the signed-in account is read back from the server.
        String code = TestSupport.server().smsCode("13800138000");
        // The wrong code always differs from the real one: if the real code is 000000 the test
        // sends 111111, otherwise it sends 000000. The server must reject it.
        submit(delete, code.equals("000000") ? "111111" : "000000");
        TestSupport.waitUntil("wrong code", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        submit(delete, code);
        // The right code finishes the delete screen, which is awaited before its toast is checked.
        TestSupport.waitUntil("deleted", delete::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The delete screen's OK result is handed to the detail screen by hand, and the detail
        // screen must then finish too.
        shadowOf(detail).receiveResult(deleteIntent, Activity.RESULT_OK, null);
        assertTrue(detail.isFinishing());
        // No action is taken here: the list that was already open must update by itself to the one
        // remaining self-registered merchant.
        TestSupport.waitUntil("the list without it", () -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void searchesFindMerchantsByPlaceAndByDevice() {
        SearchSelveRaActivity search = Robolectric.buildActivity(SearchSelveRaActivity.class).setup().get();
        EditText place = search.findViewById(R.id.etCondition);
        place.setText("广州");
        // The search is triggered by the keyboard's search action, and the place search must
        // return two merchants.
        place.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.waitUntil("by place", () -> search.adapter.getItemCount() == 2);

        SearchCompanyActivity device = Robolectric.buildActivity(SearchCompanyActivity.class).setup().get();
        EditText serial = device.findViewById(R.id.etSerial);
        serial.setText("BP10000002");
        serial.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = device.findViewById(R.id.recyclerView);
        // The device search's adapter can be null until results arrive, so the wait checks for it
        // first.
        TestSupport.waitUntil("by device", () -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
        assertTrue(TestSupport.text(row(found, 0)).contains("鸿运茶行"));
    }
}
