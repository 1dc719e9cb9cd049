/*
 * Covers where the 收益流水 tile leads and enterprise authentication. The tile on ProfitFragment
 * starts EnterpriseAuthActivity, EnterpriseReviewResultActivity or ProfitActivity depending on the
 * signed-in user's entStatus. Submitting the auth form changes that status on the server.
 * profitBill taps the tile and captures the started intent, and fill types the eight form fields.
 * Tests read and write the server's user records directly, so a status written mid-test decides
 * where the next tap leads. ProfitStart.nextTap is called before each tap.
 */
package com.sytalix.hdpro.tabfirst.profit;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.TestSupport;
import com.sytalix.hdpro.tabfive.view.ProfitFragment;
import com.sytalix.hdpro.tabfive.view.ProfitStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * There are three scenarios: an enterprise account going through auth to review, a short credit
 * code refused, and an agent with a personal balance choosing how to settle.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseAuthActivityTest {

    /**
     * Runs before each test and stops TestSupport's server first.
     */
    @Before
    public void freshSeed() {
        TestSupport.server().stop();
    }

    /** Taps 收益流水 and waits for the screen the user's state routes to. */
    static Intent profitBill(ProfitFragment profit) {
        // Called before the tile is tapped, as before every tap in these tests.
        ProfitStart.nextTap();
        profit.rootView.findViewById(R.id.llProfitBill).performClick();
        Intent[] next = new Intent[1];
        // The target screen is chosen only after the server answers, so the started intent is
        // polled. The one-element array lets the lambda keep what it found.
        TestSupport.waitUntil("route", () -> (next[0] = shadowOf(profit.requireActivity()).getNextStartedActivity()) != null);
        return next[0];
    }

    static void fill(Activity auth, String creditCode) {
        // ids and values are parallel arrays: value i goes into field i, so both must keep the
        // same length and order.
        int[] ids = {R.id.etEnterpriseName, R.id.etEnterpriseCode, R.id.etLegalName, R.id.etIdCard, R.id.etPhone,
                R.id.etAddress, R.id.etBankName, R.id.etBankAccount};
        String[] values = {"广州云帆科技有限公司", creditCode, "王强", "440106198801013516", "13500135000",
                "广州市天河区体育西路1号", "中国银行", "6013820000012345678"};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) auth.findViewById(ids[i])).setText(values[i]);
        }
    }

    @Test
    public void enterpriseWithdrawalFollowsEntStatusThroughAuthToReview() {
        ProfitFragment profit = ProfitStart.open("13500135000");
        Intent next = profitBill(profit);
        assertEquals(EnterpriseAuthActivity.class.getName(), next.getComponent().getClassName());
        EnterpriseAuthActivity auth = Robolectric.buildActivity(EnterpriseAuthActivity.class, next).setup().get();
        // An 18-character credit code is accepted. The 4-character one in the next test is
        // refused.
        fill(auth, "91440101MA5CXXXX1R");
        auth.findViewById(R.id.btnSubmit).performClick();
        TestSupport.waitUntil("submitted", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent review = shadowOf(auth).getNextStartedActivity();
        assertEquals(EnterpriseReviewResultActivity.class.getName(), review.getComponent().getClassName());
        // The default of true makes a missing extra fail the assertion.
        assertFalse(review.getBooleanExtra("isFail", true));
        // Submitting sets this user's entStatus to "01", and with that status the next tap leads
        // to the review screen.
        assertEquals("01", TestSupport.server().user("13500135000").getString("entStatus"));

        next = profitBill(profit);
        assertEquals(EnterpriseReviewResultActivity.class.getName(), next.getComponent().getClassName());
        EnterpriseReviewResultActivity shown = Robolectric.buildActivity(EnterpriseReviewResultActivity.class, next).setup().get();
        assertEquals(true, TestSupport.text(shown).contains("审核中"));
    }

    @Test
    public void badCreditCodeIsRefusedAndTheStatusStays() {
        TestSupport.signIn("13500135000");
        EnterpriseAuthActivity auth = Robolectric.buildActivity(EnterpriseAuthActivity.class).setup().get();
        // Four characters fails the 18-character rule that the refusal toast below names.
        fill(auth, "9144");
        auth.findViewById(R.id.btnSubmit).performClick();
        TestSupport.waitUntil("refused", () -> "统一社会信用代码应为18位".equals(ShadowToast.getTextOfLatestToast()));
        // "00" is this user's status before any submission, and the refusal leaves it unchanged.
        assertEquals("00", TestSupport.server().user("13500135000").getString("entStatus"));
    }

    @Test
    public void agentWithAPersonalBalanceChoosesPersonalOrCompanySettlement() {
        ProfitFragment profit = ProfitStart.open("13800138000");
        Intent next = profitBill(profit);
        // With a personal balance, the tile leads to the settlement choice instead of the auth
        // form.
        assertEquals(ProfitActivity.class.getName(), next.getComponent().getClassName());
        ProfitActivity choose = Robolectric.buildActivity(ProfitActivity.class, next).setup().get();
        TestSupport.waitUntil("balances", () -> TestSupport.text(choose).contains("个人余额 3560.80"));
        choose.findViewById(R.id.cl_personal).performClick();
        assertEquals(MyProfitDetailActivity.class.getName(), shadowOf(choose).getNextStartedActivity().getComponent().getClassName());

        // an authenticated company's page refuses an amount that is not a number
        TestSupport.server().user("13800138000").put("entStatus", "02");
        // Status "02" was written just above, before this tap, so the company tile sees it when
        // choosing the next screen.
        ProfitStart.nextTap();
        choose.findViewById(R.id.cl_company).performClick();
        Intent[] company = new Intent[1];
        TestSupport.waitUntil("company page", () -> (company[0] = shadowOf(choose).getNextStartedActivity()) != null);
        MyProfitCompanyActivity page = Robolectric.buildActivity(MyProfitCompanyActivity.class, company[0]).setup().get();
        // The company balance fills in later, so the commit is tried only after it has arrived.
        TestSupport.waitUntil("company balance", () -> page.tvUseMoney.getText().length() > 0);
        // "." is not a number, and the commit is refused at once with a toast.
        page.tvMoney.setText(".");
        ProfitStart.nextTap();
        page.findViewById(R.id.stvCommit).performClick();
        assertEquals("请输入正确的提现金额", ShadowToast.getTextOfLatestToast());
    }
}
