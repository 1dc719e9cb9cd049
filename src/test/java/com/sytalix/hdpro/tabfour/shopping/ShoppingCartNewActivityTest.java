/*
 * Tests the cart path for material goods. An item is added from MerchandiseDetailActivity, the
 * cart is checked out into ConfirmOrderMaterialActivity, and confirming starts ChoosePayActivity
 * for a new order. Store reads check the order's payMoney and orderType, and that user 10001's
 * cartItems are gone. The second test covers the refusals for a sold-out spec and for a checkout
 * with nothing ticked.
 */
package com.sytalix.hdpro.tabfour.shopping;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.TestSupport;
import com.sytalix.hdpro.tabfirst.merchandise.MerchandiseDetailActivity;
import com.sytalix.hdpro.tabfour.order.ChoosePayActivity;
import com.sytalix.hdpro.tabfour.order.ConfirmOrderMaterialActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Material goods into the cart, ticked rows to a material order, then to pay. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartNewActivityTest {

    /**
     * Before each test the server is stopped through TestSupport and mobile 13800138000 is signed
     * in; the cartItems filter assumes that account is user 10001.
     */
    @Before
    public void freshSeed() {
        TestSupport.server().stop();
        TestSupport.signIn("13800138000");
    }

    /**
     * The merchandise id travels in the "orderId" extra. The wait on the item text makes later
     * taps act on a loaded screen.
     */
    private static MerchandiseDetailActivity detail(String merchId) {
        MerchandiseDetailActivity detail = Robolectric.buildActivity(MerchandiseDetailActivity.class,
                new Intent().putExtra("orderId", merchId)).setup().get();
        TestSupport.waitUntil("merchandise", () -> TestSupport.text(detail).contains("收款码立牌"));
        return detail;
    }

    @Test
    public void cartRowsBecomeOneMaterialOrder() {
        MerchandiseDetailActivity detail = detail("501");
        detail.findViewById(R.id.add_shopping).performClick();
        TestSupport.waitUntil("added", () -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));

        ShoppingCartNewActivity cart = Robolectric.buildActivity(ShoppingCartNewActivity.class).setup().get();
        RecyclerView rows = cart.findViewById(R.id.recyclerList);
        // Two rows after one add means the cart already held a row for this user before the test.
        TestSupport.waitUntil("two rows", () -> rows.getChildCount() == 2);
        // Tapping tvCheck ticks the rows; without it checkout refuses, as the second test shows.
        // The ticked goods total 52.50.
        cart.findViewById(R.id.tvCheck).performClick();
        assertTrue(TestSupport.text(cart.findViewById(R.id.total)).contains("52.50"));
        cart.findViewById(R.id.close_account).performClick();
        Intent confirmIntent = shadowOf(cart).getNextStartedActivity();

        ConfirmOrderMaterialActivity confirm = Robolectric.buildActivity(ConfirmOrderMaterialActivity.class, confirmIntent).setup().get();
        // The fee has to be loaded before confirming: 52.50 for the goods plus 6.00 gives the
        // 58.50 stored as payMoney.
        TestSupport.waitUntil("address and fee", () -> confirm.tvPersonName.getText().length() > 0
                && confirm.fee.getText().toString().equals("¥6.00"));
        confirm.findViewById(R.id.tvConfirmOrder).performClick();
        TestSupport.waitUntil("pay screen", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent pay = shadowOf(confirm).getNextStartedActivity();
        assertEquals(ChoosePayActivity.class.getName(), pay.getComponent().getClassName());
        JSONObject order = TestSupport.server().store().find("orders", "orderId", pay.getStringExtra("order"));
        assertEquals("58.50", order.getString("payMoney"));
        // Checkout turns the ticked rows into one order of type "03" and removes the user's cart
        // rows.
        assertEquals("03", order.getString("orderType"));
        assertTrue(TestSupport.server().store().filter("cartItems", c -> "10001".equals(c.getString("userId"))).isEmpty());
    }

    @Test
    public void soldOutSpecAndEmptyChoiceAreRefused() {
        MerchandiseDetailActivity detail = detail("501");
        RecyclerView specs = detail.findViewById(R.id.recycler_spec);
        TestSupport.waitUntil("specs", () -> specs.getChildCount() == 2);
        // Adding the second spec is refused with a toast and nothing reaches the cart, which keeps
        // its single row.
        specs.getChildAt(1).performClick();
        detail.findViewById(R.id.add_shopping).performClick();
        TestSupport.waitUntil("refusal", () -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));

        ShoppingCartNewActivity cart = Robolectric.buildActivity(ShoppingCartNewActivity.class).setup().get();
        RecyclerView rows = cart.findViewById(R.id.recyclerList);
        TestSupport.waitUntil("one row", () -> rows.getChildCount() == 1);
        // No row is ticked, so checkout shows a toast and starts no activity.
        cart.findViewById(R.id.close_account).performClick();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cart).getNextStartedActivity());
    }
}
