/*
 * Checks the rules of the team screens. A member can be called only once the phone permission is
 * granted, and search finds only verified members. A member's monthly figure opens a breakdown
 * down to the direct members, and the user's own card leads to their own performance and the team
 * list. Member pages are opened with open's intent carrying a TeamMember, and asynchronous lists
 * are awaited with pump, which runs the main looper clock.
 */
package com.sytalix.hdpro.tabthree.view;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.TestSupport;
import com.sytalix.hdpro.main.view.CommonDetailRecycleViewActivity;
import com.sytalix.hdpro.tabsecond.view.MyPerformanceActivity;
import com.sytalix.hdpro.tabthree.model.TeamMember;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static com.sytalix.hdpro.tabthree.view.AddressBookActivityTest.pump;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The team screens' rules: calls behind the phone permission, verified-only search, figure details, own card. */
@RunWith(RobolectricTestRunner.class)
public class TeamRulesTest {

    /**
     * Builds the intent a member page reads: a serializable TeamMember under the member extra,
     * with only its id and name set.
     */
    private static Intent open(Class<?> screen, String userId, String name) {
        TeamMember member = new TeamMember();
        member.userId = userId;
        member.userName = name;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("member", member);
        return intent;
    }

    /**
     * The call is confirmed through an AlertDialog whose message is the phone number; its positive
     * button then requests the permission or places the call.
     */
    private static void confirmCall(String phone) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(phone, String.valueOf(shadowOf(dialog).getMessage()));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.settle(100);
    }

    @Test
    public void unverifiedMemberIsCalledOnlyOnceThePhonePermissionIsGranted() {
        TestSupport.signIn("13800138000");
        TeamActivity team = Robolectric.buildActivity(TeamActivity.class).setup().get();
        ViewPager pager = team.findViewById(R.id.viewpager);
        // Page 1 of the pager lists the unverified members, while page 0, read in the search test,
        // lists the verified ones.
        pager.setCurrentItem(1);
        RecyclerView list = ((ViewGroup) pager.getChildAt(1)).findViewById(R.id.recyclerView);
        pump("unverified members", () -> list.getChildCount() == 3);
        // newest first: 刘洋 (13600136000), shown by phone only
        assertEquals("用户6000", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());

        list.getChildAt(0).performClick();
        confirmCall("13600136000");
        // Without CALL_PHONE, confirming requests that permission instead of calling.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(team).getLastRequestedPermission().requestedPermissions[0]);
        // the only screen started is the system's permission prompt, no call
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(team).getNextStartedActivity().getAction());
        // Nothing else was started, so no call went out before the grant.
        assertNull(shadowOf(team).getNextStartedActivity());

        // Once the permission is granted on the application, the same tap and confirm place the
        // call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        list.getChildAt(0).performClick();
        confirmCall("13600136000");
        Intent call = shadowOf(team).getNextStartedActivity();
        // ACTION_CALL dials directly, with the number as a tel URI.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13600136000", call.getDataString());
    }

    @Test
    public void searchFindsVerifiedMembersOnly() {
        TestSupport.signIn("13800138000");
        TeamActivity team = Robolectric.buildActivity(TeamActivity.class).setup().get();
        RecyclerView verified = ((ViewGroup) ((ViewPager) team.findViewById(R.id.viewpager)).getChildAt(0)).findViewById(R.id.recyclerView);
        pump("verified members", () -> verified.getChildCount() == 1);
        // The header count of verified members matches the single row.
        assertTrue(TestSupport.text(team).contains("已实名：1"));

        team.findViewById(R.id.rightImgView).performClick();
        Intent next = shadowOf(team).getNextStartedActivity();
        assertEquals(SearchAuditTeamActivity.class.getName(), next.getComponent().getClassName());
        SearchAuditTeamActivity search = Robolectric.buildActivity(SearchAuditTeamActivity.class, next).setup().get();
        EditText keyword = search.findViewById(R.id.etSearch);
        RecyclerView found = search.findViewById(R.id.recyclerView);

        // An empty keyword is refused with a toast.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.settle(100);
        assertEquals("请输入姓名或手机号", ShadowToast.getTextOfLatestToast());

        // An unverified member's name finds nothing and shows the empty view; a phone prefix then
        // finds the one verified member.
        keyword.setText("李娜");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        pump("no result", () -> search.findViewById(R.id.emptyDataView).getVisibility() == View.VISIBLE);

        keyword.setText("135");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        pump("陈静", () -> found.getChildCount() == 1);
        // Tapping a result starts the member page with the TeamMember in its member extra.
        found.getChildAt(0).performClick();
        Intent member = shadowOf(search).getNextStartedActivity();
        assertEquals("陈静", ((TeamMember) member.getSerializableExtra("member")).userName);
    }

    @Test
    public void memberFigureOpensItsSplitDownToTheDirectMembers() {
        TestSupport.signIn("13800138000");
        AddressBookInfoActivity page = Robolectric.buildActivity(AddressBookInfoActivity.class,
                open(AddressBookInfoActivity.class, "10003", "王强")).setup().get();
        RecyclerView grid = page.findViewById(R.id.rvTeam);
        // Waits for the first month and for its inner grid to have at least two cells, since the
        // second cell is read next.
        pump("王强's months", () -> grid.getChildCount() > 0
                && ((RecyclerView) grid.getChildAt(0).findViewById(R.id.rvTeamItem)).getChildCount() > 1);
        RecyclerView december = grid.getChildAt(0).findViewById(R.id.rvTeamItem);
        View total = december.getChildAt(1);
        assertEquals("交易总额", ((TextView) total.findViewById(R.id.tvTeamTitle)).getText().toString());
        // The value on the total cell, which the breakdown screen must show again.
        String sum = ((TextView) total.findViewById(R.id.tvTeamValue)).getText().toString();

        total.performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(CommonDetailRecycleViewActivity.class.getName(), detail.getComponent().getClassName());
        CommonDetailRecycleViewActivity split = Robolectric.buildActivity(CommonDetailRecycleViewActivity.class, detail).setup().get();
        assertTrue(TestSupport.text(split).contains(sum));
        ListView rows = split.findViewById(R.id.listView);
        // There are two rows: row 0 opens nothing, and row 1 opens the per-member breakdown titled
        // with the team label.
        assertEquals(2, rows.getAdapter().getCount());
        rows.performItemClick(null, 0, 0);
        assertNull("a plain row opens nothing", shadowOf(split).getNextStartedActivity());
        rows.performItemClick(null, 1, 1);
        Intent teamRows = shadowOf(split).getNextStartedActivity();
        assertEquals("团队", teamRows.getStringExtra("title"));
        CommonDetailRecycleViewActivity byMember = Robolectric.buildActivity(CommonDetailRecycleViewActivity.class, teamRows).setup().get();
        String members = TestSupport.text(byMember.findViewById(R.id.listView));
        // The per-member breakdown lists the direct member first, that row's text starting with
        // the name followed by a line break.
        assertTrue(members, members.startsWith("陈静\n"));
    }

    @Test
    public void ownCardLeadsToOwnPerformanceAndTheTeamsRealNames() {
        TestSupport.signIn("13800138000");
        AddressBookInfoActivity self = Robolectric.buildActivity(AddressBookInfoActivity.class,
                open(AddressBookInfoActivity.class, "10001", "张伟")).setup().get();
        // On the user's own page the self section is shown and the performance content is hidden.
        assertEquals(View.VISIBLE, self.findViewById(R.id.llSelf).getVisibility());
        assertEquals(View.GONE, self.findViewById(R.id.performanceContent).getVisibility());
        self.findViewById(R.id.tvTeamRealName).performClick();
        assertEquals(TeamActivity.class.getName(), shadowOf(self).getNextStartedActivity().getComponent().getClassName());
        self.findViewById(R.id.tvMyPerformance).performClick();
        Intent mine = shadowOf(self).getNextStartedActivity();
        assertEquals(MyPerformanceActivity.class.getName(), mine.getComponent().getClassName());

        MyPerformanceActivity performance = Robolectric.buildActivity(MyPerformanceActivity.class, mine).setup().get();
        RecyclerView grid = performance.findViewById(R.id.rvTeam);
        // The user's own months load asynchronously; after that the page shows its titles and the
        // month.
        pump("own months", () -> grid.getChildCount() > 0);
        String shown = TestSupport.text(performance);
        assertTrue(shown, shown.contains("我的业绩") && shown.contains("月业绩") && shown.contains("2026-12"));
    }
}
