/*
 * A Robolectric test covers the card-applications screen, which shows a people list beside a month
 * list. Both lists load after sign-in. The first month's applications figure opens a detail screen
 * whose serialized rows split the figure into own and team parts. Picking the second person
 * reloads the month list with that person's figures only. Rows are built on demand with getView,
 * so no layout pass is needed to read them.
 */
package com.sytalix.hdpro.tabfirst.applycard;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.TestSupport;
import com.sytalix.hdpro.common.model.DataViewItem;
import com.sytalix.hdpro.common.model.DataViewType;
import com.sytalix.hdpro.main.view.CommonDetailRecycleViewActivity;
import com.sytalix.hdpro.tabthree.model.TeamMember;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 办卡业绩, opened by the web bridge's gotoCreditCardPerformance: self or a member → month grid → detail. */
@RunWith(RobolectricTestRunner.class)
public class ApplyCardEarningsActivityTest {

    @Test
    public void monthFiguresOfSelfAndOfAMemberOpenTheirDetail() {
        TestSupport.signIn("13800138000");
        ApplyCardEarningsActivity card = Robolectric.buildActivity(ApplyCardEarningsActivity.class).setup().get();
        ListView people = card.findViewById(R.id.lvCategory);
        ListView months = card.findViewById(R.id.lvCategoryContent);
        // Both lists fill asynchronously, so the test waits until each adapter has at least one
        // item.
        TestSupport.waitUntil("members and months", () -> people.getAdapter().getCount() > 0 && months.getAdapter().getCount() > 0);

        // "我的业绩" first, then the verified members only
        assertEquals(2, people.getAdapter().getCount());
        assertEquals("我的业绩", ((TeamMember) people.getAdapter().getItem(0)).userName);
        assertEquals("陈静", ((TeamMember) people.getAdapter().getItem(1)).userName);
        assertEquals(3, months.getAdapter().getCount());
        View december = months.getAdapter().getView(0, null, months);
        // The expected string lists the row's visible text line by line: the month, then each
        // label followed by its value.
        String shown = TestSupport.text(december);
        // 张伟's December: 6 applications (his and 陈静's), 3 approved cards, 280 yuan of rewards
        assertTrue(shown, shown.startsWith("2026-12\n申请笔数\n6\n核卡笔数\n3\n办卡奖励\n280.00"));

        // the applications figure splits into own and team, the team by member
        ((View) december.findViewById(R.id.tvTitle1).getParent()).performClick();
        // The click goes to the parent of the first title, the container of the applications
        // figure, and must start the shared detail screen titled with that figure's label.
        Intent detail = shadowOf(card).getNextStartedActivity();
        assertEquals(CommonDetailRecycleViewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("申请笔数", detail.getStringExtra("title"));
        @SuppressWarnings("unchecked")
        List<DataViewItem> rows = (List<DataViewItem>) detail.getSerializableExtra("viewItemList");
        assertEquals("个人", rows.get(0).name);
        assertEquals("3", rows.get(0).value);
        assertEquals(DataViewType.DataViewType_Arrow, rows.get(1).viewType);
        // 陈静 counts under 王强, the direct member above her
        assertEquals("王强", rows.get(1).childItem.get(1).name);
        assertEquals("3", rows.get(1).childItem.get(1).value);

        // picking 陈静 shows her months only
        people.performItemClick(people.getAdapter().getView(1, null, people), 1, 1);
        TestSupport.waitUntil("陈静's months", () -> TestSupport.text(months.getAdapter().getView(0, null, months))
                .startsWith("2026-12\n申请笔数\n3\n核卡笔数\n1\n办卡奖励\n100.00"));
    }
}
