/*
 * Tests the pay-way screen for one unpaid order of ¥460.00, checking each outcome in the store's
 * orders and userBalances rows. payScreen opens the screen and waits for seven pay-way rows.
 * choose and pickCard then pick a way by its row text, and laidOut runs before every read of the
 * list so that its rows exist. Balance and bank card payments move orderStatus from "01" to "02".
 * Bank transfer moves it to "09", and the screen closes on the transfer's result code. The two SDK
 * channels answer with failure or cancel toasts and leave the order at "01".
 */
package com.sytalix.hdpro.tabfour.order;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sytalix.hdpro.MainActivity;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.TestSupport;
import com.sytalix.hdpro.common.view.dialog.ChoosePayBankDialog;
import com.sytalix.hdpro.tabfour.bankcard.view.MyCardActivity;
import com.sytalix.hdpro.tabfour.view.AddBankCardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.ui.dialog.SmsCodeDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Paying an order — balance, bank card and bank transfer on the stand-in, the SDK channels answer unpaid. */
@RunWith(RobolectricTestRunner.class)
public class ChoosePayActivityTest {
    /**
     * The existing unpaid order that every test pays; status() reads it and payScreen passes it in
     * the intent.
     */
    private static final String UNPAID = "P202601080002";

    /**
     * Before each test the server is stopped through TestSupport and mobile 13800138000 is signed
     * in; balance() assumes that account is user 10001.
     */
    @Before
    public void freshSeed() {
        TestSupport.server().stop();
        TestSupport.signIn("13800138000");
    }

    private static ChoosePayActivity payScreen() {
        // The price travels as display text with the currency sign; it is the same 460.00 the
        // balance test subtracts.
        Intent intent = new Intent().putExtra("order", UNPAID).putExtra("price", "¥460.00");
        ChoosePayActivity pay = Robolectric.buildActivity(ChoosePayActivity.class, intent).setup().get();
        // Seven children means every pay-way row is bound; pickCard relies on the bank card row
        // being the child at index 6.
        TestSupport.waitUntil("pay ways", () -> laidOut(pay.mRvPayType).getChildCount() == 7);
        return pay;
    }

    /**
     * Measuring with spec 0 (UNSPECIFIED in MeasureSpec) and then laying out at 1080 by 4000 makes
     * the RecyclerView create its rows; without a layout pass, getChildCount stays 0. The tall
     * height keeps all seven rows on screen at once.
     */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /**
     * Clicks the first row whose text contains the name, so a name contained in an earlier row's
     * text would pick that row instead. With no match the test fails with an AssertionError.
     */
    private static void choose(ChoosePayActivity pay, String name) {
        RecyclerView list = laidOut(pay.mRvPayType);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestSupport.text(list.getChildAt(i)).contains(name)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no pay way " + name);
    }

    /** Opens the card dialog from the bank card row and taps the entry showing the text. */
    private static void pickCard(ChoosePayActivity pay, String text) {
        choose(pay, "银行卡支付");
        // Index 6 is taken to be the bank card row; tapping its chooser icon, not the row itself,
        // opens the card dialog.
        laidOut(pay.mRvPayType).getChildAt(6).findViewById(R.id.ivYLSelectChoose).performClick();
        TestSupport.waitUntil("card dialog", () -> ShadowDialog.getLatestDialog() instanceof ChoosePayBankDialog);
        ArrayList<View> found = new ArrayList<>();
        // Searches the dialog's whole view tree for views showing the text and taps the first one;
        // if none match, get(0) throws IndexOutOfBoundsException.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    private static String status() {
        return TestSupport.server().store().find("orders", "orderId", UNPAID).getString("orderStatus");
    }

    private static String balance() {
        return TestSupport.server().store().find("userBalances", "userId", "10001").getString("personalBalance");
    }

    @Test
    public void balancePayTakesTheMoneyAndEndsThePayScreen() {
        ChoosePayActivity pay = payScreen();
        assertTrue(TestSupport.text(pay).contains("可用余额¥2000.00"));
        pay.findViewById(R.id.btnPay).performClick();
        // The balance path asks for confirmation in an AlertDialog before taking money.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil("paid", pay::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        // 2000.00 minus the order's 460.00 leaves 1540.00, and the order goes from "01" to "02".
        assertEquals("1540.00", balance());
        assertEquals("02", status());
    }

    @Test
    public void balanceShortOfTheAmountLeavesTheOrderUnpaid() {
        // Lowering the balance to 100.00 before the screen opens leaves it short of 460.00;
        // nothing is deducted and the order stays "01".
        TestSupport.server().store().find("userBalances", "userId", "10001").put("personalBalance", "100.00");
        ChoosePayActivity pay = payScreen();
        pay.findViewById(R.id.btnPay).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil("refusal", () -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        assertEquals("01", status());
        assertEquals("100.00", balance());
    }

    @Test
    public void sdkChannelsAnswerUnpaid() {
        ChoosePayActivity pay = payScreen();
        choose(pay, "支付宝支付");
        pay.findViewById(R.id.btnPay).performClick();
        TestSupport.waitUntil("alipay answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        // Choosing the second channel on the same screen replaces the first choice, so one screen
        // instance covers both SDK answers.
        choose(pay, "拉卡拉支付宝");
        pay.findViewById(R.id.btnPay).performClick();
        TestSupport.waitUntil("lakala answer", () -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        assertEquals("01", status());
    }

    @Test
    public void bankCardPaysWithTheSmsCode() {
        ChoosePayActivity pay = payScreen();
        pickCard(pay, "招商银行");
        pay.findViewById(R.id.btnPay).performClick();
        TestSupport.waitUntil("sms dialog", () -> ShadowDialog.getLatestDialog() instanceof SmsCodeDialog);
        Dialog sms = ShadowDialog.getLatestDialog();
        sms.findViewById(R.id.btnSend).performClick();
        // The code is read back from the server's record for the mobile. Waiting for it avoids
        // typing null into the field before the send request has landed.
        TestSupport.waitUntil("code sent", () -> TestSupport.server().smsCode("13800138000") != null);
        ((EditText) sms.findViewById(R.id.etCaptchaCode)).setText(TestSupport.server().smsCode("13800138000"));
        sms.findViewById(R.id.btnConfirm).performClick();
        TestSupport.waitUntil("paid", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("02", status());
        assertEquals(MainActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutACardTheDialogLeadsToAddingOne() {
        // Emptying the store's payBankcards list makes the card dialog offer only the add-card
        // entry.
        TestSupport.server().store().list("payBankcards").clear();
        ChoosePayActivity pay = payScreen();
        pickCard(pay, "添加银行卡");
        Intent cards = shadowOf(pay).getNextStartedActivity();
        assertEquals(MyCardActivity.class.getName(), cards.getComponent().getClassName());
        MyCardActivity my = Robolectric.buildActivity(MyCardActivity.class, cards).setup().get();
        // MyCardActivity shows its empty view once the empty card list loads, and tapping that
        // empty view is what leads to AddBankCardActivity.
        TestSupport.waitUntil("no cards", () -> my.findViewById(R.id.emptyDataView).getVisibility() == View.VISIBLE);
        my.findViewById(R.id.emptyDataView).performClick();
        assertEquals(AddBankCardActivity.class.getName(), shadowOf(my).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bankTransferWaitsForTheFinanceCheck() {
        ChoosePayActivity pay = payScreen();
        choose(pay, "银行转账");
        pay.findViewById(R.id.btnPay).performClick();
        Intent transferIntent = shadowOf(pay).getNextStartedActivity();
        TransferBanPayActivity transfer = Robolectric.buildActivity(TransferBanPayActivity.class, transferIntent).setup().get();
        TestSupport.waitUntil("receiving account", () -> TestSupport.text(transfer).contains("招商银行广州天河支行"));
        transfer.findViewById(R.id.tvDone).performClick();
        TestSupport.waitUntil("transfer sent", transfer::isFinishing);
        // The transfer screen ends with result code 10087 and the order at "09". Feeding that same
        // code back through receiveResult is what makes the pay screen finish.
        assertEquals(10087, shadowOf(transfer).getResultCode());
        assertEquals("09", status());
        shadowOf(pay).receiveResult(transferIntent, 10087, null);
        assertTrue(pay.isFinishing());
    }
}
