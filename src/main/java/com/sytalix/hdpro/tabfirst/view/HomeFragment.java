/*
 * Shows the home tab and routes its clicks. onCreateView inflates and binds the layout.
 * onActivityCreated then sets up the image banner and the function grid, starts loadHomeData and
 * installs pull-to-refresh. loadHomeData fills the banner, trade and bonus figures and copies the
 * page URLs from the response into fields that later clicks read. Grid, banner and most header
 * clicks first pass checkAuthStatus, which blocks navigation for real-name status 1, 0 or -1. Grid
 * and header clicks must also pass ClickGuard.canClick. The unread-message count is fetched on
 * every resume and on refresh, and it chooses the message icon.
 */
package com.sytalix.hdpro.tabfirst.view;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.sytalix.hdpro.MainActivity;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyCommonCdbWebPageActivity;
import com.sytalix.hdpro.common.base.MyCommonWebPageActivity;
import com.sytalix.hdpro.common.model.DataViewItem;
import com.sytalix.hdpro.main.view.CommonViewImageActivity;
import com.sytalix.hdpro.tabfirst.activity.HomeActivityAreaActivity;
import com.sytalix.hdpro.tabfirst.bonus.BonusActivity;
import com.sytalix.hdpro.tabfirst.kalamall.KalaMall2Activity;
import com.sytalix.hdpro.tabfirst.kalamall.KalaMallTestActivity;
import com.sytalix.hdpro.tabfirst.manage.ManageActivity;
import com.sytalix.hdpro.tabfirst.model.HomeBean;
import com.sytalix.hdpro.tabfirst.myshare.InviteFriendsActivity;
import com.sytalix.hdpro.tabfirst.terminalManage.TerminalManageActivity;
import com.sytalix.hdpro.tabfirst.urgentattention.UrgentAttentionActivity;
import com.sytalix.hdpro.tabfour.login.model.User;
import com.sytalix.hdpro.tabfour.message.MessageCenterActivity;
import com.sytalix.hdpro.tabfour.model.body.BodyCheckVersion;
import com.sytalix.hdpro.tabfour.realname.NewRealNameActivity;
import com.sytalix.hdpro.tabfour.score.MyScoreActivity;
import com.sytalix.hdpro.tabthree.view.AddressBookActivity;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import app.AppSession;
import app.home.entry.FunctionEntryHomeProvider;
import app.base.fragment.BaseFragment;
import app.util.ClickGuard;
import app.util.ConfirmDialog;
import base.adapter.BaseRecyclerAdapter;
import app.toolkit.core.util.ScreenUtils;
import lib.tools.base.utils.SpUtils;
import app.utils.common.tool.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.rvFunction)
    public RecyclerView rvFunction;
    @BindView(R.id.sclManage)
    public LinearLayout sclManage;
    @BindView(R.id.sclBonus)
    public LinearLayout sclBonus;
    @BindView(R.id.ivMsg)
    public ImageView ivMsg;
    @BindView(R.id.ivHomeCreatBank)
    public ImageView ivHomeCreatBank;
    @BindView(R.id.tvTransactionAmount)
    public TextView tvTransactionAmount;
    @BindView(R.id.tvTodayAmount)
    public TextView tvTodayAmount;
    @BindView(R.id.tvMerchantCount)
    public TextView tvMerchantCount;
    @BindView(R.id.sclRollpagerview)
    public ShapeConstraintLayout sclRollpagerview;

    @BindView(R.id.rli)
    public RectangleIndicator rli;
    /**
     * Activity list from the last home-data response. Banner slide i maps to hotActivities.get(i)
     * because bannerImages is rebuilt from this list in the same order.
     */
    private List<HomeBean.PicBean> hotActivities;
    /**
     * Backing list of the banner adapter. loadHomeData clears and refills this same instance
     * before handing it to banner.setDatas.
     */
    private List<String> bannerImages = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;
    /**
     * These URLs are copied from each home-data response and stay null until the first one
     * succeeds. The click handlers check for empty and show a toast instead of opening a page.
     */
    private String realDataUrl;
    private String merMgrUrl;
    private String xxjtUrl;
    private String cardCenterUrl;
    /**
     * Count from the last unread-message response, passed to MessageCenterActivity as the
     * "messageCount" extra.
     */
    private int messageCount;
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.tvHomeBonus)
    public TextView tvHomeBonus;
    @BindView(R.id.tvHomeBonusNum)
    public TextView tvHomeBonusNum;
    /**
     * Sent as the "mouthMounth" extra when the "我的团队" entry opens AddressBookActivity.
     */
    private String mouthMonth;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(getResources().getString(R.string.app_name));
        // The adapter and click listener are installed before loadHomeData, so the asynchronous
        // response can call banner.setDatas and clicks can index hotActivities.
        setupBanner();
        initFunctionGrid();


        loadHomeData();


        // Pull-to-refresh reloads both the home data and the unread count. The spinner is stopped
        // only in loadHomeData's onNext and onError, so it ends with the home request.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadHomeData();
                loadUnreadCount();
            }
        });

    }

    private void setupBanner() {
        // Ties the banner's auto-play to this fragment's lifecycle.
        banner.addBannerLifecycleObserver(this);
        banner.setAdapter(new BannerImageAdapter<String>(bannerImages) {
            @Override
            public void onBindView(BannerImageHolder bannerHolder, String data, int position, int size) {
                if (bannerHolder == null) return;
                // Each slide's data is an image URL, loaded with 30-pixel rounded corners.
                Glide.with(bannerHolder.itemView)
                        .load(data)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(bannerHolder.imageView);
            }
        });
        // Drives the layout's separate rli view; false keeps the indicator from being attached
        // inside the banner.
        banner.setIndicator(rli,false);
        // Unselected dots are 20 wide and the selected dot is 40 wide.
        banner.setIndicatorWidth(20,40);
        banner.setIndicatorHeight(10);
        banner.setIndicatorRadius(90);
        // Unselected dots are translucent white; the selected dot is opaque white.
        banner.setIndicatorNormalColor(Color.parseColor("#5FFFFFFF"));
        banner.setIndicatorSelectedColor(Color.parseColor("#FFFFFF"));
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // An unverified user gets the dialog and no navigation.
                if (checkAuthStatus()) return;
                // The position indexes hotActivities directly, which relies on bannerImages being
                // built one-for-one from it.
                HomeBean.PicBean picBean = hotActivities.get(position);
                // Only an activity with a bigPicture opens the full-size viewer; otherwise the
                // click does nothing.
                if (!TextUtils.isEmpty(picBean.bigPicture)) {
                    CommonViewImageActivity.start(activity, "活动专区", picBean.bigPicture);
                }
            }
        });
    }


    /**
     * Builds the 4-column entry grid. When the "test_user_flag" preference is "1", the terminal,
     * team and score entries are left out, so the grid holds 5 items instead of 8.
     */
    private void initFunctionGrid() {
        List<DataViewItem> list= new ArrayList<>();
        list.add(new DataViewItem(R.mipmap.icon_home_pro_shgl,"商户管理"));
        if(!"1".equals(SpUtils.getString("test_user_flag"))) {
            list.add(new DataViewItem(R.mipmap.icon_home_pro_zdgl,"终端管理"));
        }
        if(!"1".equals(SpUtils.getString("test_user_flag"))) {
            list.add(new DataViewItem(R.mipmap.icon_home_pro_wdtd,"我的团队"));
        }
        list.add(new DataViewItem(R.mipmap.icon_home_pro_sc,"商城"));
        if(!"1".equals(SpUtils.getString("test_user_flag"))) {
            list.add(new DataViewItem(R.mipmap.icon_home_pro_wdjf,"我的积分"));
        }

        list.add(new DataViewItem(R.mipmap.icon_home_pro_hdzx,"活动中心"));
        list.add(new DataViewItem(R.mipmap.icon_home_pro_fxzq,"分享赚钱"));
        list.add(new DataViewItem(R.mipmap.icon_home_pro_sy,"紧急关注"));

        // 4 columns: 8 entries make 2 rows, 5 entries make 2.
        rvFunction.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        // FunctionEntryHomeProvider renders each DataViewItem as one grid cell.
        BaseRecyclerAdapter adapter = new FunctionEntryHomeProvider();
        adapter.setDatas(list);
        rvFunction.setAdapter(adapter);
        adapter.setOnItemClickListener((data, position, viewType) -> {
            onFunctionItemClick(data, position, viewType);
        });
    }

    private void onFunctionItemClick(Object data, int position, int viewType) {
        // Items are the DataViewItems built in initFunctionGrid. Dispatch is by label text, so
        // renaming a label means changing both places.
        DataViewItem item = (DataViewItem) data;
        if (checkAuthStatus()) return;
        // A click is handled only when ClickGuard.canClick returns true.
        if (ClickGuard.canClick()){
            // Entries left out for test users never appear in the grid, so their cases are simply
            // unreachable then.
            switch (item.name){
                case "商户管理":
                    // merMgrUrl is null until loadHomeData succeeds.
                    if(TextUtils.isEmpty(merMgrUrl)){
                        ToastUtils.show("获取信息失败");
                    }else{
                        System.out.println(merMgrUrl);
                        openWebPage(merMgrUrl);
                    }
                    break;
                case "终端管理":
                    openActivity(TerminalManageActivity.class);
                    break;
                case "我的积分":
                    openActivity(MyScoreActivity.class);
                    break;
                case "我的团队":
                    Intent intent = new Intent();
                    intent.putExtra("mouthMounth",mouthMonth);
                    intent.setClass(getContext(),AddressBookActivity.class);
                    startActivity(intent);
                    break;
                case "商城":
                    // The same "test_user_flag" preference that trims the grid also picks which
                    // mall screen opens.
                    if("1".equals(SpUtils.getString("test_user_flag"))){
                        openActivity(KalaMallTestActivity.class);
                    }else {
                        openActivity(KalaMall2Activity.class);
                    }

                    break;
                case "活动中心":
                    openActivity(HomeActivityAreaActivity.class);
                    break;
                case "分享赚钱":
                    openActivity(InviteFriendsActivity.class);
                    break;
                case "紧急关注":
                    openActivity(UrgentAttentionActivity.class);
                    break;
            }
        }
    }

    // Returns the value of a query parameter of the given URL.
    public static String getUrlParameter(String url, String key) {
        // Uri.getQueryParameter returns the decoded value, or null when the key is absent.
        return Uri.parse(url).getQueryParameter(key);
    }

    private void openWebPage(String url){
        if(url!=null&&url.contains("?")){
            MyCommonWebPageActivity.startWithLink(activity,"",url+"&navHeight="+ ScreenUtils.getNavHeight(activity));
        }else{
            MyCommonWebPageActivity.startWithLink(activity,"",url+"?navHeight="+ ScreenUtils.getNavHeight(activity));
        }

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, null);
        // Binding must happen here, before onActivityCreated touches the view fields. ButterKnife
        // does it through HomeFragment_ViewBinding.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, so the message icon updates after returning from another
        // screen.
        loadUnreadCount();
    }

    @OnClick({R.id.ivMsg, R.id.ivHomeCreatBank, R.id.sclBonus, R.id.sclManage, R.id.tvLookTransaction,R.id.ivCustomerService})
    public void onClick(View view) {
        // The customer-service and message buttons are handled before checkAuthStatus and
        // ClickGuard. They therefore work for unverified users and are not throttled.
        if (view.getId() == R.id.ivCustomerService){
            User user = AppSession.getInstance().getUser();
            user.platform = "android";
            user.version = AppSession.versionName;
            // The session user, with platform and version set on it, is serialized to JSON and
            // placed in the "user" query parameter.
            String url = "https://service.example/app/service?user="+ JSON.toJSONString(user);
            MyCommonCdbWebPageActivity.startWithLink(activity,"",url);
            return;
        }
        if (view.getId() == R.id.ivMsg) {
            Intent intent = new Intent();
            // Forwards the last fetched count; it is 0 until loadUnreadCount has succeeded.
            intent.putExtra("messageCount",messageCount);
            intent.setClass(getActivity(), MessageCenterActivity.class);
            startActivity(intent);
            return;
        }
        if (checkAuthStatus()) return;
        if (ClickGuard.canClick()){
            switch (view.getId()) {
                case R.id.sclManage:
                    openActivity(ManageActivity.class);
                    break;
                case R.id.sclBonus:
                    openActivity(BonusActivity.class);
                    break;

                case R.id.ivHomeCreatBank:
                    // cardCenterUrl and realDataUrl come from the home response and are empty
                    // until it arrives.
                    if(TextUtils.isEmpty(cardCenterUrl)){
                        ToastUtils.show("获取信息失败");
                    }else {
                        openWebPage(cardCenterUrl);
                    }
                    break;
                case R.id.tvLookTransaction:
                    if(TextUtils.isEmpty(realDataUrl)){
                        ToastUtils.show("获取信息失败");
                    }else {
                        openWebPage(realDataUrl);
                    }
                    break;
            }
        }

    }

    // Shows a prompt and returns true while the user's real-name verification is pending, failed or missing.
    private boolean checkAuthStatus() {
        User user = AppSession.getInstance().getUser();
        final ConfirmDialog confirmDialog = new ConfirmDialog(this.activity);
        // Status 1 shows a notice whose confirm action does nothing. Status 0 or -1 offers to open
        // NewRealNameActivity, with only the message text differing. Any other status returns
        // false and lets navigation proceed.
        if (user.status == 1) {
            confirmDialog.show("资料已上传，审核中", "确定", "取消", () -> {
            });
            return true;
        }
        if (user.status == -1 || user.status == 0) {
            confirmDialog.show(user.status == -1 ? "审核失败，请重新上传资料" : "您还没有实名认证，请您尽快去认证", "前往完善", "暂不开通", () -> goRealNameAuth());
            return true;
        }
        return false;
    }

    private void goRealNameAuth() {
        openActivity(NewRealNameActivity.class);
    }

    private void loadHomeData() {
        BodyCheckVersion body = new BodyCheckVersion("01");
        RequestClient.getInstance().getHomeData(body)
                .subscribe(new ProgressSubscriber<HomeBean>(this.activity, false) {

                    @Override
                    public void onNext(HomeBean homeBean) {
                        // The list is cleared first, so a refresh replaces the slides instead of
                        // appending to them.
                        bannerImages.clear();
                        refreshLayout.setRefreshing(false);
                        hotActivities = homeBean.hotActivity;
                        // A null or empty activity list hides the whole banner container.
                        if(hotActivities != null && hotActivities.size() > 0){
                            sclRollpagerview.setVisibility(View.VISIBLE);
                            for (HomeBean.PicBean picBean:hotActivities) {
                                bannerImages.add(picBean.smallGraph);
                            }
                            banner.setDatas(bannerImages);
                            banner.start();
                        }else{
                            sclRollpagerview.setVisibility(View.GONE);
                        }
                        // Each figure is overwritten only when the response value is non-empty. An
                        // empty value keeps whatever text was shown before.
                        if(!TextUtils.isEmpty(homeBean.tradeData.tradeMonthAmount)){
                            tvTransactionAmount.setText(homeBean.tradeData.tradeMonthAmount);
                        }
                        if(!TextUtils.isEmpty(homeBean.tradeData.revenueDayAmount)){
                            tvTodayAmount.setText(homeBean.tradeData.revenueDayAmount);
                        }
                        if(!TextUtils.isEmpty(homeBean.tradeData.posNumber)){
                            tvMerchantCount.setText(homeBean.tradeData.posNumber);
                        }
                        if(!TextUtils.isEmpty(homeBean.dividendRewardStat.totalDividendAmount)){
                            tvHomeBonus.setText(homeBean.dividendRewardStat.totalDividendAmount);
                        }if(!TextUtils.isEmpty(homeBean.dividendRewardStat.myDividendAmount)){
                            tvHomeBonusNum.setText(homeBean.dividendRewardStat.myDividendAmount);
                        }
                        realDataUrl = homeBean.realDataUrl;
                        merMgrUrl = homeBean.merMgrUrl;
                        xxjtUrl = homeBean.xxjt;
                        ((MainActivity)getActivity()).setX(homeBean.xxjt);
                        cardCenterUrl = homeBean.cardCenter;

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure only the spinner stops; the figures and URLs keep their
                        // previous values.
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    private void loadUnreadCount() {
        RequestClient.getInstance().unReadMessage().subscribe(new ProgressSubscriber<Object>(this.activity, false) {

            @Override
            public void onNext(Object o) {
                // The response is turned into text and reparsed as JSON. A count above 0 shows the
                // highlighted icon; 0 or less shows the normal one.
                JSONObject jsonObject = JSON.parseObject(o.toString());
                messageCount = jsonObject.getInteger("count");
                if (messageCount > 0) {
                    ivMsg.setImageResource(R.mipmap.icon_home_pro_message_selecter);
                } else {
                    ivMsg.setImageResource(R.mipmap.icon_home_pro_message_normal);
                }
            }
        });
    }
}
