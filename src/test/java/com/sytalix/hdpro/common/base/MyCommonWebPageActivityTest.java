/*
 * Robolectric tests drive the web-page screen through its JavaScript bridge without running any
 * script. Each test opens the screen on a page URL and reads the calls that page's HTML would make
 * to the object registered as "Android". It then invokes those methods by reflection on that
 * object. open checks that the web view loaded the URL from the intent. bridgeCalls fetches the
 * page over its URL and pulls out {method, message} pairs in document order. call performs one
 * pair and then pauses so the handler's follow-up work can take effect. Assertions then read the
 * started intent, the finishing state, the latest toast or the last URL loaded into the web view.
 */
package com.sytalix.hdpro.common.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.TestSupport;
import com.sytalix.hdpro.main.view.MyZxingCodeActivity;
import com.sytalix.hdpro.tabfirst.terminalManage.TerminalQueryActivity;
import com.sytalix.hdpro.tabfirst.view.HomeFragment;
import com.sytalix.hdpro.tabfirst.view.HomeStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyCommonWebPageActivityTest {

    /** Opens the page the intent names and returns it with its web view. */
    private static MyCommonWebPageActivity open(Intent intent) {
        // setup() takes the activity through create, start and resume, so the page load has
        // already been requested when the web view is read below.
        MyCommonWebPageActivity page = Robolectric.buildActivity(MyCommonWebPageActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webview);
        // getLastLoadedUrl reports the most recent loadUrl, so this checks that the intent's link
        // was loaded unchanged.
        assertEquals(intent.getStringExtra(MyCommonWebPageActivity.EXTRA_LINK_URL), shadowOf(web).getLastLoadedUrl());
        return page;
    }

    /** The bridge calls the stand-in's page makes (as the page's script would): {method, message}. */
    private static List<String[]> bridgeCalls(String url) throws Exception {
        String html;
        try (InputStream in = new URL(url).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        List<String[]> calls = new ArrayList<>();
        // For the text Android.HDProAction('{"a":1}'); group 1 is HDProAction and group 2 is
        // {"a":1}. The lazy .*? ends each match at the first "');", so several calls on one line
        // come out as separate pairs.
        Matcher m = Pattern.compile("Android\\.(\\w+)\\('(.*?)'\\);").matcher(html);
        while (m.find()) {
            // Undoes script-literal escaping in this order: \' becomes ' and then \\ becomes \.
            calls.add(new String[]{m.group(1), m.group(2).replace("\\'", "'").replace("\\\\", "\\")});
        }
        return calls;
    }

    private static void call(MyCommonWebPageActivity page, String[] call) throws Exception {
        // The bridge is looked up by the name the page's script uses. The method is then found by
        // name with a single String parameter, so a bridge method with any other signature throws
        // NoSuchMethodException here.
        Object bridge = shadowOf((WebView) page.findViewById(R.id.webview)).getJavascriptInterface("Android");
        bridge.getClass().getMethod(call[0], String.class).invoke(bridge, call[1]);
        // Bridge handlers may post work or run it off the main thread, so the pause lets their
        // effects show before the caller asserts.
        TestSupport.settle(100);
    }

    @Test
    public void merchantPageFromHomeCallsTheBridgeIntoTerminalStatistics() throws Exception {
        HomeFragment home = HomeStart.open("13800138000");
        Intent intent = HomeStart.tapEntry(home, "商户管理");
        MyCommonWebPageActivity page = open(intent);
        // The first call the merchant page would make must be HDProAction. Performing it must
        // start the terminal query screen with params "1".
        List<String[]> calls = bridgeCalls(intent.getStringExtra(MyCommonWebPageActivity.EXTRA_LINK_URL));
        assertEquals("HDProAction", calls.get(0)[0]);
        call(page, calls.get(0));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(TerminalQueryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("params"));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)  // images really decode
    public void navigationAndBackActionsOpenAndCloseThePages() throws Exception {
        String base = TestSupport.server().baseUrl();
        TestSupport.signIn("13800138000");
        // The trading page's first two bridge calls are used in order. The first must start a new
        // web screen on another page, and the second must close this one.
        MyCommonWebPageActivity trade = open(new Intent().putExtra(MyCommonWebPageActivity.EXTRA_LINK_URL, base + "pages/realData.html"));
        List<String[]> calls = bridgeCalls(base + "pages/realData.html");
        call(trade, calls.get(0));   // hdjcNavigation: another page in a new screen
        Intent next = shadowOf(trade).getNextStartedActivity();
        assertEquals(MyCommonWebPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(base + "pages/merMgr.html", next.getStringExtra(MyCommonWebPageActivity.EXTRA_LINK_URL));
        call(trade, calls.get(1));   // popViewController
        assertTrue(trade.isFinishing());

        MyCommonWebPageActivity learn = open(new Intent().putExtra(MyCommonWebPageActivity.EXTRA_LINK_URL, base + "pages/xxjt.html"));
        List<String[]> bridge = bridgeCalls(base + "pages/xxjt.html");
        assertEquals("AndroidBridge", bridge.get(1)[0]);
        // Storage permissions are granted before the save call, so the save runs with them held.
        shadowOf(learn.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        call(learn, bridge.get(0));  // saveImgAction: the poster is decoded from the data the page hands over
        // The save finishes asynchronously, so the test polls until any toast exists before
        // checking its text.
        TestSupport.waitUntil("the save's message", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Clearing the toast record means the next wait can only be satisfied by the second save's
        // message, not by the first one.
        ShadowToast.reset();
        call(learn, new String[]{"AndroidBridge", "{\"actionTag\":\"saveImgAction\",\"url\":\"" + base + "images/banner1.png\"}"});  // a plain-http picture is fetched
        TestSupport.waitUntil("the fetched picture's message", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        call(learn, bridge.get(1));  // ReBackAction
        assertTrue(learn.isFinishing());
    }

    @Test
    public void appInfoRequestIsAnsweredIntoThePage() throws Exception {
        TestSupport.signIn("13800138000");
        MyCommonWebPageActivity page = open(new Intent().putExtra(MyCommonWebPageActivity.EXTRA_LINK_URL,
                TestSupport.server().baseUrl() + "pages/cardCenter.html"));
        // A hand-built HDProAction message asks for app info. The reply arrives as a javascript:
        // URL loaded into the web view, which calls getAppVersionInfoFromApp with a JSON object
        // containing appVersion.
        call(page, new String[]{"HDProAction", "{\"actionTag\":\"getAppInfo\"}"});
        String js = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(js, js.startsWith("javascript:getAppVersionInfoFromApp('{") && js.contains("appVersion"));
    }

    @Test
    public void scannedCodeGoesBackToThePageThatAskedForIt() throws Exception {
        TestSupport.signIn("13800138000");
        String url = TestSupport.server().baseUrl() + "pages/merMgr.html";
        MyCommonWebPageActivity page = open(new Intent().putExtra(MyCommonWebPageActivity.EXTRA_LINK_URL, url));
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        call(page, bridgeCalls(url).get(1));   // hdjcScanCode
        // The scanner must be started for a result, with request code 1002 and a codeType extra of
        // 1.
        ShadowActivity.IntentForResult scan = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(MyZxingCodeActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(1002, scan.requestCode);
        assertEquals(1, scan.intent.getIntExtra("codeType", 0));

        // The scanner is built from the exact intent the page sent. The code is typed into its
        // field rather than scanned.
        MyZxingCodeActivity scanner = Robolectric.buildActivity(MyZxingCodeActivity.class, scan.intent).setup().get();
        ((EditText) scanner.findViewById(R.id.etCode)).setText("M8820001");
        scanner.findViewById(R.id.btnConfirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // Feeding the scanner's result intent back to the page stands in for the return trip. The
        // page must then pass the code to getDataFromApp as the JSON {"code":"M8820001"}.
        shadowOf(page).receiveResult(scan.intent, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        assertEquals("javascript:getDataFromApp('{\"code\":\"M8820001\"}')",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
