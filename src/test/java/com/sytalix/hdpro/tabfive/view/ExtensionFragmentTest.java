/*
 * Opens the share tab through tab3Layout on MainActivity and follows one share of promotional
 * material to its end. The type tabs load from the server, and the first type's list shows two
 * items. Tapping share on an item raises that item's shareNum in the server store by one and shows
 * a popup. The popup's last button then saves the poster into the app's pictures folder. NATIVE
 * graphics mode is set on the class because the save decodes the poster image.
 */
package com.sytalix.hdpro.tabfive.view;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// saving the poster decodes it into the gallery (MediaStore), which needs Robolectric's real graphics
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class ExtensionFragmentTest {

    @Test
    public void shareTabListsMaterialByTypeAndCountsAShare() {
        TestSupport.signIn("13800138000");
        com.sytalix.hdpro.MainActivity main = Robolectric.buildActivity(com.sytalix.hdpro.MainActivity.class).setup().get();
        TestSupport.settle(100);
        main.findViewById(R.id.tab3Layout).performClick();
        TestSupport.settle(100);
        // The fragment manager can hold other tab fragments as well, so the visible
        // ExtensionFragment is picked by its type and by isVisible.
        ExtensionFragment extension = (ExtensionFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ExtensionFragment && f.isVisible()).findFirst().get();
        TestSupport.waitUntil("type tabs", () -> extension.viewPager.getAdapter() != null);
        assertEquals(3, extension.viewPager.getAdapter().getCount());
        String tabs = TestSupport.text(extension.stl);
        assertTrue(tabs, tabs.contains("产品推广") && tabs.contains("招商文案") && tabs.contains("节日海报"));

        RecyclerView list = extension.rootView.findViewById(R.id.list);
        // The first type's material arrives asynchronously; its list must settle at exactly two
        // items before the text is read.
        TestSupport.waitUntil("type 1 material", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        TestSupport.settle(200);
        String shown = TestSupport.text(TestSupport.laidOut(list));
        assertTrue(shown, shown.contains("大额收款选我们") && shown.contains("12"));

        // shareNum for spreadId 101 is read before the tap, so the wait below can require exactly
        // before + 1 rather than any change.
        int before = TestSupport.server().store().find("spreadMessages", "spreadId", "101").getIntValue("shareNum");
        // The row taken is at the last adapter position, whatever the variable name says; its
        // share count is the one checked under spreadId 101.
        View first = list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
        first.findViewById(R.id.llShare).performClick();
        TestSupport.waitUntil("share counted", () -> TestSupport.server().store()
                .find("spreadMessages", "spreadId", "101").getIntValue("shareNum") == before + 1);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup != null && popup.isShowing());

        // 保存图片: with the storage permission the poster lands in the pictures folder
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The popup's layout sits as the first child of the window's content frame, and the last
        // child of that layout is the save-image button.
        android.view.ViewGroup content = (android.view.ViewGroup) ((android.view.ViewGroup) popup.findViewById(android.R.id.content)).getChildAt(0);
        content.getChildAt(content.getChildCount() - 1).performClick();
        // Success is read from the toast text; after it, exactly one non-empty file must exist in
        // the app's pictures directory.
        TestSupport.waitUntil("poster saved", () -> "保存图片成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        java.io.File[] saved = main.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES).listFiles();
        assertTrue(saved.length == 1 && saved[0].length() > 0);
    }
}
