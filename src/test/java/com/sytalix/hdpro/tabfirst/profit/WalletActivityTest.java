/*
 * Exercises withdrawal from MyProfitDetailActivity. The amount is checked on the device against a
 * minimum, the available balance and its number format. Only then does a password pad dialog open,
 * and entering six digits in it submits. submit types the amount, taps the button and returns a
 * dialog only if it is new and showing. openWithdrawal signs in and waits until the given balance
 * is displayed. Results are checked on screen and in the server's wallets store, and some tests
 * change that store before the screen opens so that the screen loads the changed values.
 */
package com.sytalix.hdpro.tabfirst.profit;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.TestSupport;
import com.sytalix.hdpro.tabfive.view.ProfitFragment;
import com.sytalix.hdpro.tabfive.view.ProfitStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    /**
     * Runs before each test and stops TestSupport's server first.
     */
    @Before
    public void freshSeed() {
        TestSupport.server().stop();
    }

    /** Types the amount, taps 提现 and returns the dialog that opened (null if none). */
    static Dialog submit(MyProfitDetailActivity detail, String amount) {
        detail.tvMoney.setText(amount);
        ProfitStart.nextTap();
        // The latest dialog before the tap is kept, so a dialog left over from an earlier submit
        // is not mistaken for a new one.
        Dialog before = ShadowDialog.getLatestDialog();
        detail.findViewById(R.id.btnSubmit).performClick();
        // This is a fixed pause, not a poll, because the refused cases open nothing to wait for.
        TestSupport.settle(300);
        Dialog after = ShadowDialog.getLatestDialog();
        // Null means the amount was refused before the pad: there is no dialog, the same dialog as
        // before, or one that is no longer showing.
        return after != before && after != null && after.isShowing() ? after : null;
    }

    static MyProfitDetailActivity openWithdrawal(String phone, String balance) {
        TestSupport.signIn(phone);
        MyProfitDetailActivity detail = Robolectric.buildActivity(MyProfitDetailActivity.class).setup().get();
        // The displayed balance must equal the caller's string exactly, so balances are passed
        // with two decimals.
        TestSupport.waitUntil("withdrawal info", () -> balance.equals(detail.tvGetMoney.getText().toString()));
        return detail;
    }

    @Test
    public void withdrawalFromTheWalletIsSubmittedAndSeenInTheWallet() {
        ProfitFragment profit = ProfitStart.open("13800138000");
        // ProfitStart.tap returns the intent started by the wallet tile, which is used to build
        // WalletActivity.
        Intent next = ProfitStart.tap(profit, R.id.llWallet);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, next).setup().get();
        RecyclerView items = wallet.findViewById(R.id.rvWallet);
        // This account has one wallet row.
        TestSupport.waitUntil("wallet item", () -> items.getChildCount() == 1);
        assertTrue(TestSupport.text(wallet).contains("3560.80"));

        items.getChildAt(0).performClick();
        next = shadowOf(wallet).getNextStartedActivity();
        MyProfitDetailActivity detail = Robolectric.buildActivity(MyProfitDetailActivity.class, next).setup().get();
        TestSupport.waitUntil("balance", () -> "3560.80".equals(detail.tvGetMoney.getText().toString()));

        Dialog pad = submit(detail, "100");
        ((EditText) pad.findViewById(R.id.setText)).setText("123456");
        // Typing six digits into the pad's field submits with no further tap, and success shows up
        // as the toast polled here.
        TestSupport.waitUntil("submitted", () -> "提现申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        // 3560.80 minus 100 leaves 3460.80. The wallet screen that is still open then refreshes to
        // the same figure.
        TestSupport.waitUntil("new balance", () -> "3460.80".equals(detail.tvGetMoney.getText().toString()));
        TestSupport.waitUntil("wallet refreshed", () -> TestSupport.text(wallet).contains("3460.80"));

        // With type 2 the container lists withdrawals. The record shows 100.00 requested and 98.00
        // received, so 2.00 is withheld on this withdrawal.
        IncomeOutComeContainerActivity out = Robolectric.buildActivity(IncomeOutComeContainerActivity.class,
                new Intent().putExtra("type", 2)).setup().get();
        TestSupport.waitUntil("withdrawal record", () -> TestSupport.text(out).contains("提现金额 100.00"));
        assertTrue(TestSupport.text(out).contains("到账金额 98.00"));
    }

    @Test
    public void amountsOutsideTheRulesAreRefusedBeforeThePasswordPad() {
        MyProfitDetailActivity detail = openWithdrawal("13800138000", "3560.80");
        // 5 is below the 10.0 minimum.
        assertEquals(null, submit(detail, "5"));
        assertEquals("提现金额不能少于10.0元", ShadowToast.getTextOfLatestToast());
        // One cent more than the 3560.80 balance is refused.
        assertEquals(null, submit(detail, "3560.81"));
        assertEquals("您输入的提现金额大于可提现金额", ShadowToast.getTextOfLatestToast());
        // An amount with a trailing point is refused as not a valid number.
        assertEquals(null, submit(detail, "12."));
        assertEquals("请输入合法的金额数字", ShadowToast.getTextOfLatestToast());
        // Exactly 10 opens the pad, so the minimum is inclusive.
        assertTrue(submit(detail, "10") != null);
    }

    @Test
    public void wrongPayPasswordLeavesTheBalance() {
        MyProfitDetailActivity detail = openWithdrawal("13800138000", "3560.80");
        Dialog pad = submit(detail, "50");
        ((EditText) pad.findViewById(R.id.setText)).setText("111111");
        TestSupport.waitUntil("refused", () -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The stored personalBalance for wallet userId "10001" is unchanged by the refused
        // password.
        assertEquals("3560.80", TestSupport.server().store().find("wallets", "userId", "10001").getString("personalBalance"));
    }

    @Test
    public void unsignedUserMustTickTheAgreementThenSignsBeforeThePad() {
        MyProfitDetailActivity detail = openWithdrawal("13700137000", "500.00");
        // This account has not signed, so the agreement tip row is visible.
        assertEquals(android.view.View.VISIBLE, detail.rlTipsGD.getVisibility());
        // With the box unticked, the amount is refused before the pad.
        assertEquals(null, submit(detail, "50"));
        assertEquals("请阅读并同意共享经济合作伙伴协议", ShadowToast.getTextOfLatestToast());
        detail.checkBoxGD.setChecked(true);
        // The amount is retyped and the button tapped directly, because signing comes before the
        // pad and needs more than submit's fixed pause, so the pad is polled below instead.
        detail.tvMoney.setText("50");
        ProfitStart.nextTap();
        detail.findViewById(R.id.btnSubmit).performClick();
        // The pad is told apart from other dialogs by its setText field.
        TestSupport.waitUntil("password pad after signing", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.setText) != null);
        // After signing, this wallet's signFlag is "02".
        assertEquals("02", TestSupport.server().store().find("wallets", "userId", "10003").getString("signFlag"));
    }

    @Test
    public void unsignedRuiyinxinUserTicksTheAgreementAndWithdrawsWithoutSigning() {
        // cashType "1" is written before the screen opens, so it is loaded at startup. With it,
        // ticking checkBoxRYX is enough and submit returns the pad with no signing step.
        TestSupport.server().store().find("wallets", "userId", "10003").put("cashType", "1");
        MyProfitDetailActivity detail = openWithdrawal("13700137000", "500.00");
        detail.checkBoxRYX.setChecked(true);
        ((EditText) submit(detail, "50").findViewById(R.id.setText)).setText("654321");
        TestSupport.waitUntil("submitted", () -> "提现申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        // 500.00 minus 50 leaves 450.00 in the store.
        assertEquals("450.00", TestSupport.server().store().find("wallets", "userId", "10003").getString("personalBalance"));
    }
}
