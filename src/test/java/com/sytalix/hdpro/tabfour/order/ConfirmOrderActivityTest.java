/*
 * Walks from a product's detail, through its spec dialog, to the order confirmation screen, then
 * checks what reaches the store's orders and userScores rows. confirmScreen is the shared path: it
 * builds each screen from the intent the previous one started. It then waits for the default
 * address and, when showMoney is true, for a fee. Priced goods end on ChoosePayActivity with an
 * unpaid "01" order. Points-only goods instead finish on the confirm screen after taking points.
 */
package com.sytalix.hdpro.tabfour.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.TestSupport;
import com.sytalix.hdpro.tabfirst.pos.GoodsDetailActivity;
import com.sytalix.hdpro.tabfour.address.MyAddressActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview.widget.RecyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A product's detail → confirm the order with an address and the protocol → pay. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderActivityTest {

    /**
     * Before each test the server is stopped through TestSupport and mobile 13800138000 is signed
     * in; the userScores lookup assumes that account is user 10001.
     */
    @Before
    public void freshSeed() {
        TestSupport.server().stop();
        TestSupport.signIn("13800138000");
    }

    /** Opens the product's detail, its spec dialog, and confirms the first spec in that number: the confirm screen. */
    static ConfirmOrderActivity confirmScreen(String code, boolean showMoney, int number) {
        Intent intent = new Intent().putExtra("code", code).putExtra("showMoney", showMoney);
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        TestSupport.waitUntil("product detail", () -> detail.tvName.getText().length() > 0);
        detail.findViewById(R.id.llBuy).performClick();
        Dialog specs = ShadowDialog.getLatestDialog();
        // Clicks add number minus one times, so it counts on the dialog starting at a quantity of
        // one: number 3 gives two taps.
        for (int i = 1; i < number; i++) specs.findViewById(R.id.tvAdd).performClick();
        specs.findViewById(R.id.submit).performClick();
        // Submitting the spec only records the started intent; the confirm screen exists only once
        // it is built from that intent.
        Intent confirmIntent = shadowOf(detail).getNextStartedActivity();
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, confirmIntent).setup().get();
        // && binds before ||. So this waits either for a name plus a fee other than ¥0.00, or,
        // when showMoney is false, for the name alone without waiting on the fee.
        TestSupport.waitUntil("default address and fee", () -> confirm.tvPersonName.getText().length() > 0
                && !"¥0.00".equals(confirm.tvFee.getText().toString()) || confirm.tvPersonName.getText().length() > 0 && !showMoney);
        return confirm;
    }

    static JSONObject order(String orderId) {
        return TestSupport.server().store().find("orders", "orderId", orderId);
    }

    @Test
    public void orderWithTheDefaultAddressAndTheProtocolGoesToPay() {
        ConfirmOrderActivity confirm = confirmScreen("LKL-DQ", true, 3);
        assertEquals("张伟", confirm.tvPersonName.getText().toString());
        assertEquals("¥10.00", confirm.tvFee.getText().toString());

        // Without the protocol box ticked, the tap only shows a toast and starts nothing.
        confirm.tvConfirmOrder.performClick();
        assertEquals("请先阅读并勾选相关协议", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(confirm).getNextStartedActivity());

        confirm.cbProtocol.setChecked(true);
        TestSupport.settle(50);
        confirm.tvConfirmOrder.performClick();
        TestSupport.waitUntil("pay screen", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent pay = shadowOf(confirm).getNextStartedActivity();
        assertEquals(ChoosePayActivity.class.getName(), pay.getComponent().getClassName());
        // 307.00 is the ¥10.00 fee plus 297.00 for the three units, and it is stored as payMoney
        // on a new order in status "01".
        assertEquals("¥307.00", pay.getStringExtra("price"));
        JSONObject order = order(pay.getStringExtra("order"));
        assertEquals("307.00", order.getString("payMoney"));
        assertEquals("01", order.getString("orderStatus"));
        assertEquals("广东省广州市天河区体育西路 101 号 12 楼", order.getString("consigneeAddress"));
    }

    @Test
    public void anAddressPickedInTheBookReplacesTheDefault() {
        ConfirmOrderActivity confirm = confirmScreen("LKL-DQ", true, 1);
        confirm.findViewById(R.id.llAddress).performClick();
        Intent pick = shadowOf(confirm).getNextStartedActivity();
        assertEquals(MyAddressActivity.class.getName(), pick.getComponent().getClassName());
        MyAddressActivity book = Robolectric.buildActivity(MyAddressActivity.class, pick).setup().get();
        RecyclerView list = book.findViewById(R.id.recyclerView);
        // The address book lists two entries, and the second one is picked instead of the default.
        TestSupport.waitUntil("addresses", () -> list.getChildCount() == 2);
        list.getChildAt(1).performClick();
        assertTrue(book.isFinishing());
        // Picking finishes the book with a result; receiveResult hands that intent back to the
        // confirm screen as its activity result, which swaps the shown name.
        shadowOf(confirm).receiveResult(pick, Activity.RESULT_OK, shadowOf(book).getResultIntent());
        TestSupport.waitUntil("picked address", () -> "李娜".equals(confirm.tvPersonName.getText().toString()));
    }

    @Test
    public void pointsOnlyGoodsTakeThePointsAndNeedNoPayment() {
        ConfirmOrderActivity confirm = confirmScreen("SC-LKL", false, 1);
        // The user's points show as 5200 before ordering and are 2200 in the store afterwards, so
        // 3000 points were taken.
        TestSupport.waitUntil("the user's points", () -> "5200".equals(confirm.tvAllScore.getText().toString()));
        confirm.cbProtocol.setChecked(true);
        confirm.tvConfirmOrder.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil("order done", confirm::isFinishing);
        assertEquals("提交成功，请到我的订单查看", ShadowToast.getTextOfLatestToast());
        assertEquals("2200", TestSupport.server().store().find("userScores", "userId", "10001").getString("totalScore"));
        // No pay screen is started for these goods; the confirm screen finishes instead.
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }

    @Test
    public void soldOutSpecCannotBeSubmitted() {
        Intent intent = new Intent().putExtra("code", "JL-BIG").putExtra("showMoney", true);
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        TestSupport.waitUntil("product detail", () -> detail.tvName.getText().length() > 0);
        // This product is reached through tvBuy rather than llBuy, and its spec dialog comes up
        // with submit disabled.
        detail.tvBuy.performClick();
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.submit).isEnabled());
    }
}
