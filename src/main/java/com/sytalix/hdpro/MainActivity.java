/*
 * Runs the app's four-tab bottom navigation and its startup checks. onCreate binds views, builds
 * the MainTab list and the fragment list in the same order (home, profit, share, mine), hands the
 * fragments to a TabController, then starts a version check, a user-info fetch and a notification
 * prompt. Every tab switch pairs tabController.setCurrentTab(index) with selectTab(tab), so the
 * shown fragment and the highlighted icon stay in step. A separate path downloads an APK once
 * storage permission is granted, checks the install-from-unknown-sources grant, and launches the
 * installer; apkFile and appInfo are the state shared along it.
 */
package com.sytalix.hdpro;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.model.AppInfo;
import com.sytalix.hdpro.main.view.MyBaseMainActivity;
import com.sytalix.hdpro.tabfirst.model.DialogBean;
import com.sytalix.hdpro.tabfirst.model.ImportantMsgBean;
import com.sytalix.hdpro.tabfirst.model.body.BodyDialog;
import com.sytalix.hdpro.tabfirst.view.HomeFragment;
import com.sytalix.hdpro.tabfive.view.ExtensionFragment;
import com.sytalix.hdpro.tabfive.view.ProfitFragment;
import com.sytalix.hdpro.tabfour.login.model.User;
import com.sytalix.hdpro.tabfour.model.body.BodyCheckVersion;
import com.sytalix.hdpro.tabfour.order.MyOrderActivity;
import com.sytalix.hdpro.tabfour.view.MeFragment;
import com.libray.basetools.activity.BaseActivity;
import com.tencent.mm.opensdk.utils.Log;

import androidx.core.app.NotificationManagerCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.sytalix.hdpro.Constants;
import app.AppSession;
import lib.app.shared.MainPermissionHelper;
import app.module.core.tabfour.user.UserService;
import com.sytalix.hdpro.Constants;
import lib.app.shared.tab.control.TabController;
import lib.app.shared.tab.item.MainTab;
import base.util.BroadcastUtils;
import lib.tools.base.utils.SpUtils;
import lib.tools.base.utils.VersionUtils;
import lib.json.parse.JsonUtils;
import app.util.ApkDownloader;
import app.util.ConfirmDialog;
import app.util.DateUtils;
import app.ui.dialog.ActivityClickListener;
import app.ui.dialog.HomeActivityDialog;
import lib.app.shared.common.ui.dialog.ImportantMsgDialog;
import lib.app.shared.common.ui.dialog.UnknownSourceDialog;
import lib.app.shared.common.ui.dialog.UpdateDialog;

import permissions.dispatcher.PermissionRequest;

import widget.tip.popup.TipPopup;
import widget.tip.popup.TipPopupBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MainActivity extends MyBaseMainActivity {

    /**
     * Intent extra read in onNewIntent. Its int value is a position in tabs, from 0 (home) to 3
     * (mine).
     */
    public static final String TAB_INDEX_KEY = "tab_index";
    @BindView(R.id.tab3Layout)
    public View tab3Layout;
    @BindView(R.id.tab4Layout)
    public View tab4Layout;
    @BindView(R.id.tab6Layout)
    public View tab6Layout;
    public String x = null;
    /**
     * Switches the fragment in tab_content by index, so each index must match the position of the
     * same tab in tabs.
     */
    private TabController tabController;

    private MainTab homeTab;
    private MainTab extensionTab;
    private MainTab mineTab;
    private MainTab shareTab;
    private MainTab profitTab;
    /**
     * The tab currently highlighted. initView sets it to homeTab, and selectTab relies on it being
     * non-null.
     */
    private MainTab currentTab;
    /**
     * Tabs in index order home, profit, share, mine, the same order as createFragments.
     */
    private List<MainTab> tabs;
    private UserService dataHelper;

    private TipPopup tipPopup;

    /**
     * Written by the download thread and read by installApk on the UI thread.
     */
    private File apkFile;
    private BroadcastReceiver receiver;

    /**
     * Update info last shown by showUpdateDialog; installApk clears it once the installer has been
     * started.
     */
    private AppInfo appInfo;

    /**
     * Registered for Constants.ACTION in onCreate and unregistered in onDestroy.
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Constants.ACTION)) {

            }
        }
    }

    /**
     * Action names this activity listens for. The single entry here is handled in onReceive, which
     * refetches the user info.
     */
    @Override
    public List<String> getActions() {
        List<String> actions = new ArrayList<>();
        actions.add("action_update_qiyu_user_info");//客服
        return actions;
    }

    /**
     * Runs when storage access has been denied permanently, so the system prompt can no longer
     * appear. The message spells out the settings path using the app's name.
     */
    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void onStoragePermissionNeverAskAgain() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("获取存储权限");
        builder.setMessage("我们需要获取存储权限，用于更新新版本；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用->" + getResources().getString(R.string.app_name) + "->权限");
        builder.setNegativeButton("取消", (di, i) -> builder.create().dismiss());
        builder.setPositiveButton("去设置", (di, i) -> openAppSettings(di, i));
        builder.show();
    }

    public void setX(String x) {
        this.x = x;
    }

    /**
     * Shown before the system permission prompt. Proceed lets the request continue on to
     * downloadApk; cancel drops it.
     */
    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void showStoragePermissionRationale(PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage(getResources().getString(R.string.extra_store_permission))
                .setPositiveButton("允许", (di, i) -> request.proceed())
                .setNegativeButton("不允许", (di, i) -> request.cancel())
                .show();

    }

    private void openAppSettings(DialogInterface di, int position) {
        BaseActivity.finishAll(MainActivity.this);
    }


    //带动切换底部tab点击
    public void switchToExtensionTab() {
        tabController.setCurrentTab(2);
        selectTab(shareTab);
    }

    /**
     * A null action is ignored. action_update_qiyu_user_info reloads the user into AppSession.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                case "action_update_qiyu_user_info":
                    fetchUserInfo();
                    break;
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10086 is the request code set by requestInstallPermission, so this branch runs when the
        // user comes back from the unknown-sources settings screen. If installs are still not
        // allowed, a non-cancelable dialog with only a confirm button sends the user back to
        // settings, and this repeats until the grant is given. Otherwise the downloaded apkFile is
        // installed.
        if (requestCode == 10086) {//安装未知应用
            boolean isGranted = getPackageManager().canRequestPackageInstalls();
            if (!isGranted) {
                UnknownSourceDialog dialog = new UnknownSourceDialog(context);
                dialog.setMessage("安装应用需要打开未知来源权限，请去设置中开启权限");
                dialog.setConfirmText("确定");
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.setConfirmColor(R.color.common_text_blue2);
                dialog.hideCancel();
                dialog.hideTitle();
                dialog.setConfirmListener(view -> onUnknownSourceConfirm(dialog, view));
                dialog.show();
            } else {
                installApk();
            }
        }
    }

    //after handle permission
    private void onUnknownSourceConfirm(UnknownSourceDialog dialog, View view) {
        // Only the confirm button reopens the settings screen, but any click closes the dialog.
        if (view.getId() == R.id.confirmBtn) {
            requestInstallPermission();
        }
        dialog.dismiss();
    }

    /**
     * Confirm passes the server's download URL to MainPermissionHelper.openUrl. The dialog closes
     * on any click.
     */
    private void onUpdateConfirm(AppInfo appInfo, UpdateDialog dialog, View view) {
        if (view.getId() == R.id.confirmBtn) {
            MainPermissionHelper.openUrl(this, appInfo.downUrl);
        }
        dialog.dismiss();
    }

    @OnClick({R.id.tab1Layout, R.id.tab6Layout, R.id.tab3Layout, R.id.tab4Layout})
    public void onClick(View view) {
        // Each case switches the fragment by index and the highlight by tab object, with indices
        // following createFragments. For example, tab6Layout is profit at index 1, and it also
        // broadcasts action_refresh_profit before switching.
        switch (view.getId()) {
            case R.id.tab1Layout:
                tabController.setCurrentTab(0);
                selectTab(homeTab);
                break;
            case R.id.tab6Layout:
                BroadcastUtils.send(context, "action_refresh_profit");
                tabController.setCurrentTab(1);
                selectTab(profitTab);
                break;
            case R.id.tab3Layout:
                tabController.setCurrentTab(2);
                selectTab(shareTab);
                break;
            case R.id.tab4Layout:
                tabController.setCurrentTab(3);
                selectTab(mineTab);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run before initView and the TipPopup setup, because both use the bound tab layouts.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        initView();

        // The version check is asynchronous, so its dialog can appear after the rest of onCreate
        // has finished.
        checkVersion();

        // The fragment order must match the tabs list built in initView, because both are
        // addressed by the same index.
        List<Fragment> fragments = createFragments();
        tabController = new TabController(this, fragments, R.id.tab_content);
        tabController.init();

        dataHelper = new UserService(MainActivity.this);


        // Anchored to the mine tab's layout.
        tipPopup = new TipPopupBuilder(context).attach(tab4Layout);

        receiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constants.ACTION);
        // Paired with unregisterReceiver in onDestroy; if either call is removed, the registration
        // outlives the activity.
        context.registerReceiver(receiver, intentFilter);

        fetchUserInfo();

        showNotificationPrompt();

        // Writes the flag only when it is not yet true, so from the second launch on nothing is
        // written.
        if (!SpUtils.getBoolean("privacy_agreement")) {
            SpUtils.putBoolean("privacy_agreement", true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        unregisterReceiver(receiver);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) return;

        if (intent.hasExtra(TAB_INDEX_KEY)) {
            int currentTab = tabController.getCurrentTab();
            // The fallback is the current index, so an extra of another type leaves the tab
            // unchanged. The value must be between 0 and 3 because it indexes tabs.
            int tabIndex = intent.getIntExtra(TAB_INDEX_KEY, currentTab);
            if (currentTab != tabIndex) {
                tabController.setCurrentTab(tabIndex);
                selectTab(tabs.get(tabIndex));
            }
        } else if (intent.hasExtra("goView")) {
            // Only the exact value MyOrderActivity opens a screen; any other value does nothing.
            if (intent.getStringExtra("goView").equals("MyOrderActivity")) {
                openActivity(MyOrderActivity.class);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the request code and grant results on to MainPermissionHelper.
        MainPermissionHelper.onPermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //检查版本更新
    private void checkVersion() {
        BodyCheckVersion bodyCheckVersion = new BodyCheckVersion("01");
        RequestClient.getInstance().getAppInfo(bodyCheckVersion)
                .subscribe(new ProgressSubscriber<AppInfo>(context, false) {
                    @Override
                    public void onNext(final AppInfo mAppInfo) {
                        // No update is offered when the server sends no newVersion or an empty
                        // one.
                        if (mAppInfo != null) {
                            if (mAppInfo.newVersion == null || mAppInfo.newVersion.isEmpty())
                                return;
                            // Dots, plus the leading V of the server value, are stripped before
                            // parsing, and the two results are compared as ints. For example, a
                            // local "1.2.3" becomes "123" and a server "V1.3.0" becomes "130", so
                            // the update dialog appears.
                            int currentVersion = VersionUtils.parseVersion(AppSession.versionName.replace(".", ""));
                            int newVersion = VersionUtils.parseVersion(mAppInfo.newVersion.replace("V", "").replace(".", ""));
                            if (currentVersion < newVersion) {
                                showUpdateDialog(mAppInfo);
                            }
                        }
                    }
                });
    }

    public void installOrRequestPermission() {
        // On API 26 and above, installing requires the unknown-sources grant. Without it the user
        // is sent to settings and onActivityResult resumes the install; older versions install
        // directly.
        if (Build.VERSION.SDK_INT >= 26) {
            boolean isGranted = getPackageManager().canRequestPackageInstalls();
            if (!isGranted) {
                requestInstallPermission();
            } else {
                installApk();
            }
        } else {
            installApk();
        }
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void downloadApk(String url) {
        // Runs only after storage permission is granted. The blocking download runs on a worker
        // thread while a non-cancelable horizontal progress dialog, passed to ApkDownloader, shows
        // progress. A null file and any exception both end in postDownloadFailed.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在下载更新");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        new Thread() {
            @Override
            public void run() {
                try {
                    apkFile = ApkDownloader.download(context, url, progressDialog);
                    Thread.sleep(500);
                    if (apkFile != null) {
                        // Installing and dismissing the dialog must happen on the UI thread.
                        // installOrRequestPermission may open the settings screen before the
                        // dialog closes.
                        runOnUiThread(() -> {
                            installOrRequestPermission();
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        });
                    } else {
                        postDownloadFailed(progressDialog);
                    }
                } catch (Exception e) {
                    postDownloadFailed(progressDialog);
                }
            }
        }.start();
    }

    /**
     * Switches to the UI thread because it is called from the download thread.
     */
    private void postDownloadFailed(final ProgressDialog progressDialog) {
        runOnUiThread(() -> showDownloadFailed(progressDialog));
    }

    private void showDownloadFailed(ProgressDialog progressDialog) {
        // Dismisses the dialog only if it exists and is still showing; the toast always appears.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        showToast("下载更新失败");
    }

    public void installApk() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(apkFile);
        if (Build.VERSION.SDK_INT >= 24) {//判读版本是否在7.0以上
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);

        // Forgets the stored update info once the installer has been launched.
        if (appInfo != null) {
            appInfo = null;
        }
    }

    private boolean isNotificationEnabled() {
        boolean isOpened = false;
        try {
            // If this check throws, the method returns false, so showNotificationPrompt treats
            // notifications as switched off.
            isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpened;
    }

    private void initView() {
        String testUserFlag = SpUtils.getString("test_user_flag");
        // A stored test_user_flag of "1" hides the profit and share tabs. They are still added to
        // tabs below, so the indices of tabs and fragments keep lining up.
        if ("1".equals(testUserFlag)) {
            tab6Layout.setVisibility(View.GONE);
            tab3Layout.setVisibility(View.GONE);
        } else {
            tab6Layout.setVisibility(View.VISIBLE);
            tab3Layout.setVisibility(View.VISIBLE);
        }

        this.tabs = new ArrayList<>();

        // Each MainTab links an icon and a label to their normal and selected icon and colour
        // resources. The order of the add calls sets the index used everywhere else.
        ImageView tab1Img = (ImageView) findViewById(R.id.tab1Img);
        TextView tab1Tv = (TextView) findViewById(R.id.tab1Tv);
        this.homeTab = new MainTab();
        this.homeTab.bindViews(tab1Img, tab1Tv);
        this.homeTab.setIcons(R.mipmap.icon_home_pro_normal, R.mipmap.icon_home_pro_select);
        this.homeTab.setTextColors(getResources().getColor(R.color.text_color_22), getResources().getColor(R.color.text_ys_blue));
        tabs.add(this.homeTab);

        ImageView tab6Image = (ImageView) findViewById(R.id.tab6Img);
        TextView tab6Tv = (TextView) findViewById(R.id.tab6Tv);
        this.profitTab = new MainTab();
        this.profitTab.bindViews(tab6Image, tab6Tv);
        this.profitTab.setIcons(R.mipmap.icon_profit_pro_normal, R.mipmap.icon_profit_pro_select);
        this.profitTab.setTextColors(getResources().getColor(R.color.tab_text_normal_color), getResources().getColor(R.color.text_ys_blue));
        tabs.add(this.profitTab);

        ImageView tab3Img = (ImageView) findViewById(R.id.tab3Img);
        TextView tab3Tv = (TextView) findViewById(R.id.tab3Tv);
        this.shareTab = new MainTab();
        this.shareTab.bindViews(tab3Img, tab3Tv);
        this.shareTab.setIcons(R.mipmap.icon_share_pro_normal, R.mipmap.icon_share_pro_select);
        this.shareTab.setTextColors(getResources().getColor(R.color.tab_text_normal_color), getResources().getColor(R.color.text_ys_blue));
        tabs.add(this.shareTab);

        ImageView tab4Img = (ImageView) findViewById(R.id.tab4Img);
        TextView tab4Tv = (TextView) findViewById(R.id.tab4Tv);
        this.mineTab = new MainTab();
        this.mineTab.bindViews(tab4Img, tab4Tv);
        this.mineTab.setIcons(R.mipmap.icon_mine_pro_normal, R.mipmap.icon_mine_pro_select);
        this.mineTab.setTextColors(getResources().getColor(R.color.tab_text_normal_color), getResources().getColor(R.color.text_ys_blue));
        tabs.add(this.mineTab);

        // Home starts out highlighted; selectTab needs this field to be non-null.
        this.currentTab = this.homeTab;
    }

    private void showUpdateDialog(AppInfo appInfo) {
        // Stored so installApk can clear it later.
        this.appInfo = appInfo;
        UpdateDialog dialog = new UpdateDialog(context);
        dialog.setDescription(appInfo.updateDescription);
        dialog.setVersion(appInfo.newVersion);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setConfirmListener(view -> onUpdateConfirm(appInfo, dialog, view));

        // A forceUpdate of "01" hides the cancel button. Since the dialog also cannot be cancelled
        // by back or by touching outside, confirm is the only way out.
        if (appInfo.forceUpdate.equals("01")) {//判断强制更新
            dialog.hideCancel();
        }

        dialog.show();
    }

    private void showH5Dialog(DialogBean dialogBean) {

        HomeActivityDialog activityDialog = new HomeActivityDialog(context, dialogBean, new ActivityClickListener() {
            @Override
            public void onActivityClick(@NotNull DialogBean dialogBean) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(dialogBean.h5Link));
                startActivity(intent);
            }
        });
        if (!activityDialog.isShowing()) {
            activityDialog.show();
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void requestInstallPermission() {
        // Opens this app's own entry on the unknown-sources settings screen. Request code 10086
        // brings the result back to onActivityResult.
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, 10086);
    }

    private void selectTab(MainTab tab) {
        // Ignores null and the tab that is already selected, so a repeated click does not toggle
        // it off. Otherwise it unselects the old tab before selecting the new one.
        if (tab == null || tab.equals(currentTab)) return;
        currentTab.unselect();
        tab.select();
        currentTab = tab;
    }

    private List<Fragment> createFragments() {
        // These positions are the indices passed to tabController.setCurrentTab.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new ProfitFragment());
        fragments.add(new ExtensionFragment());
        fragments.add(new MeFragment());
        return fragments;
    }

    private void fetchUnreadMessageCount() {
        RequestClient.getInstance().unReadMessage()
                .subscribe(new ProgressSubscriber<Object>(context, false) {
                    @Override
                    public void onNext(Object object) {
                        try {
                            JSONObject jsonObject = new JSONObject(object.toString());
                            String count = jsonObject.getString("count");
                            if (!TextUtils.isEmpty(count)) {
                                SpUtils.putInt("unReadMessage", Integer.parseInt(count));
                            } else {
                                SpUtils.putInt("unReadMessage", 0);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void fetchImportantMsg() {
        RequestClient.getInstance().getUnreadPointMsg()
                .subscribe(new ProgressSubscriber<ImportantMsgBean>(context, false) {
                    @Override
                    public void onNext(ImportantMsgBean importantMsgBean) {

                        if (importantMsgBean == null || importantMsgBean.title == null) {
                            return;
                        }
                        new ImportantMsgDialog(MainActivity.this.context, importantMsgBean.title, importantMsgBean.content).show();
                    }
                });
    }

    private void fetchUserInfo() {
        RequestClient.getInstance().getSelfInfo()
                .subscribe(new ProgressSubscriber<Object>(context) {
                    @Override
                    public void onNext(Object object) {
                        // Parses the raw response as JSON into a User and stores it on the
                        // AppSession singleton. This runs at startup and whenever
                        // action_update_qiyu_user_info arrives.
                        User user = JsonUtils.fromJson(object.toString(), User.class);
                        AppSession.getInstance().setUser(user);
                    }
                });
    }

    private void fetchJusActivity() {
        RequestClient.getInstance().getJusActivity(new BodyDialog(Constants.APP_TYPE, "Android"))
                .subscribe(new ProgressSubscriber<DialogBean>(context, false) {
                    @Override
                    public void onNext(DialogBean dialogBean) {
                        if (dialogBean == null) {
                            return;
                        }
                        //是 isOpen=1
                        if (TextUtils.equals("1", dialogBean.isOpen)) {
                            showH5Dialog(dialogBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("->", e.getMessage());
                    }
                });
    }

    //通知
    private void showNotificationPrompt() {
        // Only users whose notifications are off are ever prompted.
        if (!isNotificationEnabled()) {//没有开启通知
            //是否需要提示开启通知
            //当前日期，与上次提示的日期差
            int daysDisc = DateUtils.daysBetween(DateUtils.now(), SpUtils.getString("notification_time"));
            //提示周期
            int cycle = SpUtils.getInt("notification_cycle", -1);
            // The first run stores a cycle of 20 to 29 days. Math.random()*10 is below 10, so the
            // int cast gives 0 to 9; for example 0.73*10 = 7.3 becomes 7, giving 27.
            if (cycle == -1) {
                //生成20 ~ 30的随机数
                double random = Math.random() * 10;
                SpUtils.putInt("notification_cycle", (int) random + 20);
            }
            //未提示过，或距上次提示已超过提示周期后，再次提示
            if (daysDisc == -1 || daysDisc >= cycle) {
                // The date is saved before the dialog opens, so the next interval counts from this
                // showing whatever the user chooses.
                SpUtils.putString("notification_time", DateUtils.now());
                new ConfirmDialog(context).show("启用推送通知", "是否开启通知，避免错过新消息与重要通知？", "去开启", "取消", () -> openNotificationSettings());
            }
        }
    }

    /**
     * 跳转到系统的通知管理界面
     */
    private void openNotificationSettings() {
        Intent intent = new Intent();
        // API 26 and above pass the package as an extra; API 21 to 25 use the app_package and
        // app_uid extras; older versions open the app details page instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            //这种方案适用于 API 26, 即8.0（含8.0）以上可以用
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        }
        // Needed so the settings screen opens in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
