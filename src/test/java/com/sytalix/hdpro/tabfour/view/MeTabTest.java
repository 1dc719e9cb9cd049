/*
 * Exercises the Me tab's entries end to end. Each test signs in, opens MainActivity on its fourth
 * tab through me, and taps an entry with tap or tapMenu to capture the started intent. It then
 * builds the target activity from that intent with open. Results that the framework would deliver
 * are handed back with receiveResult, and asynchronous answers are awaited with
 * TestSupport.waitUntil, often while settle moves the clock. The server is stopped before each
 * test, and tests seed or read its store to check what the screens saved.
 */
package com.sytalix.hdpro.tabfour.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sytalix.hdpro.MainActivity;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.TestSupport;
import com.sytalix.hdpro.tabfirst.myshare.SpreadQrCodeShareActivity;
import com.sytalix.hdpro.tabfour.realname.NewRealNameActivity;
import com.sytalix.hdpro.tabfour.score.MyScoreActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The Me tab's entries, each to its screen and its answer from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    /**
     * Runs before every test, so no test starts with a server left running by an earlier one.
     */
    @Before
    public void freshSeed() {
        TestSupport.server().stop();
    }

    /** Signs in, starts MainActivity and opens the Me tab as its bottom bar does. */
    static MeFragment me(String phone) {
        TestSupport.signIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets MainActivity's startup posts run before the bar is tapped.
        TestSupport.settle(100);
        main.findViewById(R.id.tab4Layout).performClick();
        // Gives the fragment switch time to commit, so the Me fragment is attached and visible.
        TestSupport.settle(300);
        // Picks the visible MeFragment among all attached fragments; get() throws when the tab did
        // not switch, failing the test at this point.
        MeFragment me = (MeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MeFragment && f.isVisible()).findFirst().get();
        // Drops intents started during MainActivity's startup, so the next getNextStartedActivity
        // returns only what a later tap starts.
        shadowOf(main).clearNextStartedActivities();
        return me;
    }

    /**
     * Returns the intent the tap started, or null when it started nothing; the invitation test
     * relies on that null.
     */
    static Intent tap(MeFragment me, android.view.View view) {
        view.performClick();
        TestSupport.settle(100);
        return shadowOf(me.requireActivity()).getNextStartedActivity();
    }

    static Intent tapMenu(MeFragment me, String name) {
        // Forces a layout so the menu rows exist. The first row whose text contains the name wins,
        // so a name that is part of an earlier entry's text would pick that entry.
        RecyclerView menu = TestSupport.laidOut(me.recyclerView);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (TestSupport.text(menu.getChildAt(i)).contains(name)) {
                return tap(me, menu.getChildAt(i));
            }
        }
        // The message carries all menu text, so a renamed or missing entry is easy to spot.
        throw new AssertionError("no menu entry " + name + " in " + TestSupport.text(menu));
    }

    /**
     * Reads the QR payload from ARGB pixels with ZXing: RGBLuminanceSource converts them,
     * HybridBinarizer thresholds them and QRCodeReader returns the text. An unreadable image
     * becomes a test failure.
     */
    static String decode(int width, int height, int[] pixels) {
        try {
            return new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                    new com.google.zxing.RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (com.google.zxing.ReaderException e) {
            throw new AssertionError("no QR code", e);
        }
    }

    /**
     * Checks that the intent targets the expected class before building it, so wrong navigation
     * fails with a name mismatch instead of a cast or setup error.
     */
    static <T extends Activity> T open(Intent intent, Class<T> cls) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void bankCardsAreListedAndAnAddedCardJoinsThem() {
        MeFragment me = me("13800138000");
        MyBankActivity bank = open(tapMenu(me, "银行卡"), MyBankActivity.class);
        // The signed-in user already has one card on the server, which is listed before anything
        // is added.
        TestSupport.waitUntil("the card", () -> TestSupport.text(TestSupport.laidOut(bank.recyclerView)).contains("招商银行"));

        bank.tvAdd.performClick();
        Intent addIntent = shadowOf(bank).getNextStartedActivity();
        AddBankCardActivity add = open(addIntent, AddBankCardActivity.class);
        EditText number = add.findViewById(R.id.etCardNo);
        number.setText("6222");
        // A four-digit number is refused with a format toast, and the screen stays open for the
        // second try.
        add.findViewById(R.id.btnSubmit).performClick();
        TestSupport.waitUntil("refusal", () -> "银行卡号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        number.setText("6222020200112233445");
        add.findViewById(R.id.btnSubmit).performClick();
        TestSupport.waitUntil("saved", add::isFinishing);
        // Delivers RESULT_OK to the list screen as the framework would when the add screen closes;
        // the list is then expected to show the new card's last four digits.
        shadowOf(bank).receiveResult(addIntent, Activity.RESULT_OK, null);
        TestSupport.waitUntil("the added card", () -> TestSupport.text(TestSupport.laidOut(bank.recyclerView)).contains("3445"));

        // A card's action area stays hidden until a long click reveals it. The row is fetched
        // again after the long click because the list may have rebound it.
        View card = bank.recyclerView.getChildAt(0);
        assertEquals(View.GONE, card.findViewById(R.id.actionView).getVisibility());
        card.findViewById(R.id.itemView).performLongClick();
        card = TestSupport.laidOut(bank.recyclerView).getChildAt(0);
        assertEquals(View.VISIBLE, card.findViewById(R.id.actionView).getVisibility());
        // The first row is the card that existed before the add, since deleting it removes that
        // bank's name from the list.
        card.findViewById(R.id.tvDel).performClick();
        TestSupport.waitUntil("the card deleted", () -> !TestSupport.text(TestSupport.laidOut(bank.recyclerView)).contains("招商银行"));
    }

    @Test
    public void pointsShowTheUsersScoreAndTransferWithinIt() {
        // Seeds the points of user 10001 before the screen loads, so both the balance shown and
        // the transfer limit come from 5200.00.
        TestSupport.server().store().find("userScores", "userId", "10001").put("totalScore", "5200.00");
        MeFragment me = me("13800138000");
        MyScoreActivity score = open(tap(me, me.clScore), MyScoreActivity.class);
        TestSupport.waitUntil("usable points", () -> TestSupport.text(score).contains("5200"));

        score.findViewById(R.id.tvScoreTransform).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(score).getNextStartedActivityForResult();
        com.sytalix.hdpro.tabfour.score.IntegralTransformsActivity transfer =
                open(started.intent, com.sytalix.hdpro.tabfour.score.IntegralTransformsActivity.class);
        // Waits for the transfer target to load, so the default target is filled before any input.
        TestSupport.waitUntil("targets", () -> "积分商城账户".contentEquals(((android.widget.TextView) transfer.findViewById(R.id.tvTransformType)).getText()));
        EditText points = transfer.findViewById(R.id.etScore);
        points.setText("6000");
        // 6000 is above the 5200 available, so confirm is refused at once with a toast; the
        // assertion needs no wait.
        transfer.findViewById(R.id.tvConfirm).performClick();
        assertEquals("超出可划拨积分最大值，请重新输入", ShadowToast.getTextOfLatestToast());
        // Transfer-all fills the field with the whole balance, shown without decimals.
        transfer.findViewById(R.id.tvTransferAll).performClick();
        assertEquals("5200", points.getText().toString());
        points.setText("200");
        // Confirming opens an AlertDialog whose positive button sends the transfer; 5200.00 minus
        // 200 leaves 5000.00 in the store.
        transfer.findViewById(R.id.tvConfirm).performClick();
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil("transferred", transfer::isFinishing);
        assertEquals("5000.00", TestSupport.server().store().find("userScores", "userId", "10001").getString("totalScore"));
        // Returning RESULT_OK to the points screen is followed by the lower balance showing there.
        shadowOf(score).receiveResult(started.intent, Activity.RESULT_OK, null);
        TestSupport.waitUntil("the lower balance", () -> TestSupport.text(score).contains("5000"));
    }

    @Test
    public void feedbackNeedsTextAndIsSaved() throws Exception {
        MeFragment me = me("13800138000");
        FeedbackActivity feedback = open(tapMenu(me, "投诉建议"), FeedbackActivity.class);
        // Submitting with no text is refused; only a non-empty toast is required, not a particular
        // wording.
        feedback.findViewById(R.id.btnFeedback).performClick();
        TestSupport.settle(100);
        String refusal = ShadowToast.getTextOfLatestToast();
        assertTrue(refusal, refusal != null && !refusal.isEmpty());
        // Counts the existing feedback, so the new record can be found at index before whatever
        // the store already held.
        int before = TestSupport.server().store().list("feedbacks").size();
        // a sixth picture, taken by tapping a full grid, is not sent beyond the five slots
        java.io.File picture = java.io.File.createTempFile("feedback", ".png");
        // A tiny temporary file serves as the picture, and the same path is uploaded six times.
        java.nio.file.Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        for (int i = 0; i < 6; i++) {
            feedback.uploadImage(picture.getAbsolutePath());
        }
        // All six uploads complete and are recorded, so any limit to five is applied when the
        // feedback is sent, not at upload time.
        TestSupport.waitUntil("six uploads", () -> feedback.uploadedNames.size() == 6);
        feedback.etContent.setText("终端激活后返现没有到账");
        feedback.findViewById(R.id.btnFeedback).performClick();
        TestSupport.waitUntil("saved", () -> TestSupport.server().store().list("feedbacks").size() == before + 1);
        // The record appended at index before holds five pics, although six names were uploaded.
        assertEquals(5, TestSupport.server().store().list("feedbacks").getJSONObject(before).getJSONArray("pics").size());
    }

    @Test
    public void profileShowsTheUserTakesANewAvatarAndOpensTheLevels() throws Exception {
        MeFragment me = me("13800138000");
        UserInfoActivity info = open(tap(me, me.ivUserHeader), UserInfoActivity.class);
        // The profile shows the signed-in user's name and phone as stored on the server.
        TestSupport.waitUntil("profile", () -> TestSupport.text(info).contains("张伟") && TestSupport.text(info).contains("13800138000"));

        // 从相册选择, with the storage permission: the picked picture is uploaded and becomes the avatar
        shadowOf(info.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The stored avatar before the change; the server is then polled until its value differs.
        String before = TestSupport.server().user("13800138000").getString("avatar");
        info.findViewById(R.id.ivAvatar).performClick();
        // Tapping the avatar shows a popup of photo options, and its pick-photo button starts the
        // selector for a result.
        android.widget.PopupWindow popup = shadowOf(info.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btn_pick_photo).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult gallery = shadowOf(info).getNextStartedActivityForResult();
        java.io.File picture = java.io.File.createTempFile("avatar", ".png");
        java.nio.file.Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setCompressPath(picture.getAbsolutePath());
        // The selector's result is built with PictureSelector.putIntentResult around one
        // LocalMedia whose compressed path is the temporary file.
        shadowOf(info).receiveResult(gallery.intent, Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(media))));
        // The upload answers through posted work, so each check advances the clock first.
        TestSupport.waitUntil("new avatar", () -> {
            TestSupport.settle(50);
            return !before.equals(TestSupport.server().user("13800138000").getString("avatar"));
        });
        assertTrue(TestSupport.server().user("13800138000").getString("avatar").contains("upload/3/"));

        // Lets the upload's remaining posts and the page's loading finish before the level row is
        // tapped.
        TestSupport.settle(500);
        info.findViewById(R.id.layoutLevel).performClick();
        com.sytalix.hdpro.tabfour.view.MyLevelActivity levels = open(shadowOf(info).getNextStartedActivity(), MyLevelActivity.class);
        TestSupport.waitUntil("levels", () -> { TestSupport.settle(50); return TestSupport.text(levels).contains("M2"); });
    }

    @Test
    public void memberLevelShowsTheCurrentLevel() {
        MeFragment me = me("13800138000");
        MyMemberLevelActivity level = open(tap(me, me.viewGoLevel), MyMemberLevelActivity.class);
        TestSupport.waitUntil("level", () -> TestSupport.text(level).contains("当前等级：超级会员"));
    }

    @Test
    public void onlyAVerifiedUserInvitesAndAnUnverifiedOneIsSentToRealName() {
        MeFragment verified = me("13800138000");
        // For a verified user the friend entry opens the share screen, whose QR image appears
        // asynchronously as a BitmapDrawable.
        SpreadQrCodeShareActivity card = open(tap(verified, verified.getView().findViewById(R.id.srlFriend)), SpreadQrCodeShareActivity.class);
        TestSupport.waitUntil("the QR code", () -> card.ivCode.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        android.graphics.Bitmap qr = ((android.graphics.drawable.BitmapDrawable) card.ivCode.getDrawable()).getBitmap();
        // Copies the bitmap into an ARGB array with a row stride equal to its width, the layout
        // the decoder expects.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String registerCode = TestSupport.server().store().find("users", "mobile", "13800138000").getString("registerCode");
        // The QR code has to encode the registration page on the server's base address, carrying
        // this user's register code from the store.
        assertEquals(TestSupport.server().baseUrl() + "pages/regist.html?registerCode=" + registerCode, decode(qr.getWidth(), qr.getHeight(), pixels));

        MeFragment unverified = me("13900139000");
        // For an unverified user the same tap starts nothing, so tap returns null and only a toast
        // appears.
        assertNull(tap(unverified, unverified.getView().findViewById(R.id.srlFriend)));
        assertEquals("通过实名认证才能邀请好友", ShadowToast.getTextOfLatestToast());
        // The real-name entry and the about-us item still open their screens for an unverified
        // user.
        open(tap(unverified, unverified.getView().findViewById(R.id.sclRealName)), NewRealNameActivity.class);
        open(tapMenu(unverified, "关于我们"), AboutUsActivity.class);
    }

    /** A photo slot: the picture selector is opened for its request code and hands back a picked file. */
    private static void photo(NewRealNameActivity screen, int slot, java.io.File file) {
        TestSupport.settle(1000); // the picture selector ignores an opening within a second of the last
        // The slot's click starts the selector, and the result goes back through that same
        // request, which is how the screen knows which slot the picture fills.
        screen.findViewById(slot).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult selector = shadowOf(screen).getNextStartedActivityForResult();
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setCompressPath(file.getAbsolutePath());
        shadowOf(screen).receiveResult(selector.intent, Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(media))));
        // the upload's answer comes back through a delayed post: the clock has to run
        TestSupport.waitUntil("uploaded", () -> {
            TestSupport.settle(50);
            return String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("上传成功");
        });
        // Clearing toasts makes the next upload wait for its own success toast instead of seeing
        // this one.
        ShadowToast.reset();
    }

    @Test
    public void realNameTakesTheFormAndFourPhotosAndPutsTheUserUnderReview() throws Exception {
        MeFragment me = me("13900139000");
        NewRealNameActivity screen = open(tap(me, me.getView().findViewById(R.id.sclRealName)), NewRealNameActivity.class);
        // Camera and storage are granted so the photo slots open the selector instead of asking
        // for permissions.
        shadowOf(screen.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // With an empty form, the first missing field, the name, is reported.
        screen.stvSubmit.performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        TestSupport.settle(50);

        screen.tvFullName.setText("赵敏");
        screen.tvIdCard.setText("11010519491231002X");
        screen.tvBankCard.setText("6222021234567890123");
        // The bank, area and branch pickers are driven with the same pick helper as the profile
        // screen.
        ComplementDataActivityTest.pick(screen, R.id.tvBank, "中国工商银行");
        ComplementDataActivityTest.pick(screen, R.id.tvBankAddress, "广州市");
        ComplementDataActivityTest.pick(screen, R.id.tvBankNet, "中国工商银行广州天河支行");
        TestSupport.settle(50);
        screen.stvSubmit.performClick();
        // With the form complete, the first photo is reported as the next thing missing.
        assertEquals("请上传身份证正面照片", ShadowToast.getTextOfLatestToast());

        java.io.File picture = java.io.File.createTempFile("card", ".png");
        java.nio.file.Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The four slots are filled in turn, and each call waits for its own upload toast.
        photo(screen, R.id.llIDCardFront, picture);
        photo(screen, R.id.llIDCardBackground, picture);
        photo(screen, R.id.llBankCardFront, picture);
        photo(screen, R.id.llBankCardBackground, picture);
        TestSupport.settle(50);
        screen.stvSubmit.performClick();
        TestSupport.waitUntil("submitted", screen::isFinishing);
        // After submission the stored status is 1, and the bank chosen in the picker is saved on
        // the user.
        assertEquals(1, TestSupport.server().user("13900139000").getIntValue("status"));
        assertEquals("中国工商银行", TestSupport.server().user("13900139000").getString("bankName"));
    }

    @Test
    public void aPhotographedCardIsReadByTheServerAndBecomesTheSettlementCard() throws Exception {
        MeFragment me = me("13800138000");
        UserInfoActivity info = open(tap(me, me.ivUserHeader), UserInfoActivity.class);
        // Lets the profile load before the settlement-card row is tapped.
        TestSupport.settle(500);
        info.findViewById(R.id.layoutSettlementCard).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult change = shadowOf(info).getNextStartedActivityForResult();
        Activity changeScreen = open(change.intent, com.sytalix.hdpro.tabfour.more.ChangeSettlementCardActivity.class);
        // The change screen's submit starts the modify screen for a result, and the test opens
        // that intent directly.
        changeScreen.findViewById(R.id.btnSubmit).performClick();
        ModifyDebitCardActivity modify = open(shadowOf(changeScreen).getNextStartedActivityForResult().intent, ModifyDebitCardActivity.class);

        shadowOf(modify.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        modify.findViewById(R.id.ivCard).performClick();
        shadowOf(modify.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_pick_photo).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult gallery = shadowOf(modify).getNextStartedActivityForResult();
        // the test picture carries the card number the server's recognition finds in it
        java.io.File picture = java.io.File.createTempFile("card", ".png");
        // Written as ISO-8859-1, so each character of the text is one byte in the file.
        java.nio.file.Files.write(picture.toPath(), "card 6222021234567890123".getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setCompressPath(picture.getAbsolutePath());
        shadowOf(modify).receiveResult(gallery.intent, Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(media))));
        EditText number = modify.findViewById(R.id.etCardNumber);
        // Recognition fills both the number field and the bank field, checked next.
        TestSupport.waitUntil("recognised", () -> { TestSupport.settle(50); return "6222021234567890123".equals(number.getText().toString()); });
        assertEquals("中国工商银行", ((EditText) modify.findViewById(R.id.etOpenBank)).getText().toString());

        ((EditText) modify.findViewById(R.id.etAccountName)).setText("张伟");
        modify.findViewById(R.id.btnSubmit).performClick();
        TestSupport.waitUntil("updated", modify::isFinishing);
        // The stored card is masked to its first and last four digits.
        assertEquals("6222 **** **** 0123", TestSupport.server().user("13800138000").getString("bankCard"));
    }
}
