package com.sytalix.hdpro.tabfour.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.sytalix.hdpro.MainActivity;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyCommonCdbWebPageActivity;
import com.sytalix.hdpro.common.base.MyCommonWebPageActivity;
import com.sytalix.hdpro.common.model.DataViewItem;
import com.sytalix.hdpro.tabfirst.activity.HomeActivityAreaActivity;
import com.sytalix.hdpro.tabfirst.myshare.SpreadQrCodeShareActivity;
import com.sytalix.hdpro.tabfour.address.MyAddressActivity;
import com.sytalix.hdpro.tabfour.login.model.User;
import com.sytalix.hdpro.tabfour.message.MessageCenterActivity;
import com.sytalix.hdpro.tabfour.more.MoreSettingActivity;
import com.sytalix.hdpro.tabfour.order.MyOrderActivity;
import com.sytalix.hdpro.tabfour.realname.NewRealNameActivity;
import com.sytalix.hdpro.tabfour.score.MyScoreActivity;
import com.sytalix.hdpro.tabfour.shopping.ShoppingCartNewActivity;

import app.toolkit.core.util.ScreenUtils;
import lib.tools.base.utils.SpUtils;
import app.utils.common.tool.ToastUtils;
import app.AppSession;
import app.module.core.tabfour.user.UserService;
import app.base.fragment.BaseFragment;
import app.util.ConfirmDialog;
import app.util.ImageLoader;
import app.util.LoginStateUtils;
import app.home.entry.FunctionEntryProvider;

import java.util.ArrayList;
import java.util.List;

public class MeFragment extends BaseFragment {

    @BindView(R.id.ivUserHeader)
    public ImageView ivUserHeader;
    @BindView(R.id.ivMsg)
    public ImageView ivMsg;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tvAccount)
    public TextView tvAccount;
    @BindView(R.id.tvPhone)
    public TextView tvPhone;
    @BindView(R.id.sll1)
    public ShapeLinearLayout sll1;
    @BindView(R.id.iv2)
    public ImageView iv2;
    @BindView(R.id.ll1)
    public LinearLayout ll1;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.tvRealStatus)
    public TextView tvRealStatus;
    @BindView(R.id.clMember)
    public ConstraintLayout clMember;
    @BindView(R.id.ivMeBg)
    public ImageView ivMeLevelBg;
    @BindView(R.id.ivMeLevel)
    public ImageView ivMeLevel;
    @BindView(R.id.ivMeText)
    public ImageView ivMeText;
    @BindView(R.id.ivMeIcon)
    public ImageView ivMeIcon;

    @BindView(R.id.tvRealNameStatus)
    public TextView tvRealNameStatus;
    @BindView(R.id.tvRealNameName)
    public TextView tvRealNameName;

    @BindView(R.id.bg)
    public ImageView bg;
    @BindView(R.id.ivRealNameArrow)
    public ImageView ivRealNameArrow;

    @BindView(R.id.clScore)
    public ConstraintLayout clScore;
    @BindView(R.id.clLearn)
    public ConstraintLayout clLearn;

    @BindView(R.id.viewGoLevel)
    public View viewGoLevel;
    //我的订单模块
    @BindView(R.id.ll_my_order)
    public LinearLayout llOrder;


    private FunctionEntryProvider dataAdapter;

    public FunctionEntryProvider meAdapter;

    private User user;

    private UserService loginGuard;

    private int messageCount;

    private String learnUrl;

    /**
     * Returns true when a dialog was shown and the caller must stop: status 1 is under review, -1
     * is failed and 0 is not yet verified. Any other status, including 3, returns false and lets
     * the action go on.
     */
    private boolean checkAuthStatus() {
        User user = AppSession.getInstance().getUser();

        ConfirmDialog confirmDialog = new ConfirmDialog(activity);
        if (user.status == 1) {
            confirmDialog.show("资料已上传，审核中",
                    "确定", "取消", () -> {
                    });

            return true;
        } else if (user.status == -1 || user.status == 0) {
            // Only the -1 and 0 branch offers a route to NewRealNameActivity; the status 1
            // dialog's confirm action does nothing.
            confirmDialog.show(user.status == -1 ? "审核失败，请重新上传资料" : "您还没有实名认证，请您尽快去认证",
                    "前往完善", "暂不开通", () -> openRealName());
            return true;
        }
        return false;
    }

    private void openRealName() {
        openActivity(NewRealNameActivity.class);
    }


    private void promptLogin(String tips) {
        loginGuard.logout(() -> logoutWithMessage(tips));
    }

    /**
     * navHeight is appended with "&" when the URL already has a query and with "?" otherwise. For
     * example, "a?x=1" becomes "a?x=1&navHeight=24" for a 24 px status bar. A null URL takes the
     * "?" branch, but both callers pass only non-empty URLs.
     */
    private void openLearnPage(String learnUrl) {
        if (learnUrl != null && learnUrl.contains("?")) {
            MyCommonWebPageActivity.startWithLink(activity,
                    "", learnUrl + "&navHeight=" + ScreenUtils.getNavHeight(activity));
        } else {
            MyCommonWebPageActivity.startWithLink(activity,
                    "", learnUrl + "?navHeight=" + ScreenUtils.getNavHeight(activity));
        }
    }

    private void initMenuItems() {
        List<DataViewItem> dataViewItems = new ArrayList<>();
        dataViewItems.add(new DataViewItem(R.mipmap.icon_me_cart, "购物车"));
        dataViewItems.add(new DataViewItem(R.mipmap.icon_me_location, "地址管理"));
        dataViewItems.add(new DataViewItem(R.mipmap.icon_me_bank, "银行卡"));
        dataViewItems.add(new DataViewItem(R.mipmap.icon_me_feedback, "投诉建议"));
        dataViewItems.add(new DataViewItem(R.mipmap.icon_me_about, "关于我们"));
        dataViewItems.add(new DataViewItem(R.mipmap.icon_me_setting, "设置"));

        dataAdapter = new FunctionEntryProvider();
        dataAdapter.setDatas(dataViewItems);

        recyclerView.setAdapter(dataAdapter);
    }

    private void logoutWithMessage(String tips) {
        showToast(tips);
        clearUserData();
        LoginStateUtils.logout();
        activity.finish();
    }

    /**
     * Login is checked first, then "关于我们" and "设置" open without any real-name check, and every
     * other entry is gated by checkAuthStatus. Moving an entry above or below that call changes
     * who can reach it.
     */
    private void onMenuItemClick(Object object, int index, int childPosition) {
        User user = AppSession.getInstance().getUser();
        if (user == null) {
            promptLogin("请重新登录");
            return;
        }
        final DataViewItem dataViewItem = (DataViewItem) object;
        if (dataViewItem.name == "关于我们") {
            openActivity(AboutUsActivity.class);
            return;
        }
        if (dataViewItem.name == "设置") {
            openActivity(MoreSettingActivity.class);
            return;
        }

        boolean authIng = checkAuthStatus();
        if (authIng) {
            return;
        }

        switch (dataViewItem.name) {
            case "购物车":
                openActivity(ShoppingCartNewActivity.class);
                break;
            case "地址管理":
                openActivity(MyAddressActivity.class);
                break;
            case "银行卡":
                openActivity(MyBankActivity.class);
                break;
            case "积分":
                openActivity(MyScoreActivity.class);
                break;
            case "学习讲堂":
                if (!TextUtils.isEmpty(learnUrl)) {
                    openLearnPage(learnUrl);
                } else {
                    showToast("学习讲堂数据获取失败");
                }
                break;
            case "实名认证":
                if (user.status == -1 || user.status == 0) {
                    openActivity(NewRealNameActivity.class);
                }
                break;
            case "投诉建议":
                openActivity(FeedbackActivity.class);
                break;
        }
    }

    private void requestSelfInfo(boolean reQuest) {
        // reQuest is handed to ProgressSubscriber. The first load passes true, while
        // pull-to-refresh and onResume pass false. Both callbacks stop the refresh spinner so it
        // cannot stay spinning after a failure.
        RequestClient.getInstance().getSelfInfo().subscribe(new ProgressSubscriber<Object>(activity, reQuest) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onNext(Object object) {
                refreshLayout.setRefreshing(false);
                String distance = object.toString();

                // The parsed User replaces the session user, so later checks in this fragment read
                // these fresh values.
                user = com.alibaba.fastjson.JSON.parseObject(distance, User.class);
                AppSession.getInstance().setUser(user);

                // An empty userLevelId or the value "1" shows the normal artwork; any other
                // non-empty id shows the super member artwork.
                if (!TextUtils.isEmpty(user.userLevelId) && !TextUtils.equals("1", user.userLevelId)) {
                    //显示超级会员
                    ivMeLevelBg.setImageResource(R.mipmap.icon_me_level_bg_super);
                    ivMeLevel.setImageResource(R.mipmap.icon_me_pro_level_super);
                    ivMeText.setImageResource(R.mipmap.icon_me_text_super);
                    ivMeIcon.setImageResource(R.mipmap.icon_me_icon_super);
                } else {
                    ivMeLevelBg.setImageResource(R.mipmap.icon_me_level_bg);
                    ivMeLevel.setImageResource(R.mipmap.icon_me_pro_level);
                    ivMeText.setImageResource(R.mipmap.icon_me_text_normal);
                    ivMeIcon.setImageResource(R.mipmap.icon_me_icon_normal);
                }

                if (user.avatar != null && !user.avatar.isEmpty()) {
                    ImageLoader.load(user.avatar, ivUserHeader);
                    // The avatar URL is stored under the user's mobile number as the key.
                    SpUtils.putString(user.mobile, user.avatar);
                }

                // The real name is shown only once status is 3. Otherwise the label is "用户" plus
                // the last four characters of the mobile, e.g. "13800001234" gives "用户1234".
                if (user.status == 3 && user.fullName != null) {
                    tvAccount.setText(user.fullName);
                } else {
                    tvAccount.setText("用户" + user.mobile.substring(user.mobile.length() - 4,
                            user.mobile.length()));
                }
                tvPhone.setText("邀请码：" + user.registerCode);

                // Status codes map to labels: -4, -3, -2, -1, 0, 1 and 3. Any other value leaves
                // the label empty.
                String authStatusText = "";
                if (user.status == -1) {
                    authStatusText = "认证失败";
                } else if (user.status == 0) {
                    authStatusText = "去实名";
                } else if (user.status == 1) {
                    authStatusText = "认证中";
                } else if (user.status == 3) {
                    authStatusText = "已实名";
                    tvPhone.setVisibility(View.VISIBLE);

                } else if (user.status == -2) {
                    authStatusText = "临时冻结";
                } else if (user.status == -3) {
                    authStatusText = "永久冻结";
                } else if (user.status == -4) {
                    authStatusText = "注销";
                }

                // The arrow appears only for -1 and 0, the states from which tapping opens
                // NewRealNameActivity.
                if (user.status == -1 || user.status == 0) {
                    tvRealNameName.setText(authStatusText);
                    ivRealNameArrow.setVisibility(View.VISIBLE);
                } else {
                    tvRealNameName.setText(authStatusText);
                    ivRealNameArrow.setVisibility(View.GONE);
                }

                tvRealNameName.setText(authStatusText);
            }
        });
    }


    private void requestUnreadCount() {
        RequestClient.getInstance().unReadMessage().subscribe(new ProgressSubscriber<Object>(activity, false) {
            @Override
            public void onNext(Object object) {

                String obj = object.toString();
                // The "count" field must be an integer string, or parseInt throws inside onNext.
                String count = com.alibaba.fastjson.JSON.parseObject(obj).getString("count");

                // Kept so the message page can receive it as the "messageCount" extra.
                messageCount = Integer.parseInt(count);



                if (messageCount > 0) {
                    ivMsg.setImageResource(R.mipmap.icon_home_pro_message_selecter);
                } else {
                    ivMsg.setImageResource(R.mipmap.icon_home_pro_message_normal);
                }
            }
        });
    }

    /**
     * Overrides the URL read from MainActivity in onActivityCreated.
     */
    public void setLearnUrl(String learnUrl) {
        this.learnUrl = learnUrl;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loginGuard = new UserService(getContext());
        // The host must be MainActivity, or this cast throws.
        learnUrl = ((MainActivity) getActivity()).x;
        //初始化adapter
        initMenuItems();
        requestSelfInfo(true);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestSelfInfo(false);
                requestUnreadCount();
            }
        });

        dataAdapter.setOnItemClickListener((object, index, childPosition) -> {
            onMenuItemClick(object, index, childPosition);
        });

        // The flag value "1" hides ll1; any other value, including an unset flag, shows it.
        String test_user_flag = SpUtils.getString("test_user_flag");
        if ("1".equals(test_user_flag)) {
            ll1.setVisibility(View.GONE);
        } else {
            ll1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The customer service, real-name, avatar, invite and message views are handled before the
     * auth gate. The order, points, activity, learn and member-level views only run when
     * checkAuthStatus returns false.
     */
    @OnClick({R.id.ivCustomerService, R.id.ivMsg, R.id.clScore, R.id.clLearn, R.id.clMember, R.id.ivUserHeader,
            R.id.srlFriend, R.id.srlActivity, R.id.sclRealName, R.id.ll_my_order,
            R.id.llDfk,R.id.llJxz,R.id.llYwc,
            R.id.viewGoLevel})
    public void onClick(View view) {
        if (view.getId() == R.id.ivCustomerService) {
            User user = AppSession.getInstance().getUser();
            // The session user itself is mutated here before being serialized into the query
            // string.
            user.platform = "android";
            user.version = AppSession.versionName;
            String url = "https://support.example/hdprovue/service?user=" + com.alibaba.fastjson.JSON.toJSONString(user);
            MyCommonCdbWebPageActivity.startWithLink(activity, "", url);
            return;
        }

        if (view.getId() == R.id.sclRealName) {

            User user = AppSession.getInstance().getUser();
            //实名认证
            if (user.status == -1 || user.status == 0) {
                openActivity(NewRealNameActivity.class);
            }
            return;
        }

        if (view.getId() == R.id.ivUserHeader) {
            openActivity(UserInfoActivity.class);
            return;
        }

        if (view.getId() == R.id.srlFriend) {
            User user = AppSession.getInstance().getUser();
            // Inviting friends needs status 3 exactly; every other status gets the toast.
            if (user.status == 3) {
                openActivity(SpreadQrCodeShareActivity.class);
            } else {
                ToastUtils.show("通过实名认证才能邀请好友");
            }
            return;
        }

        if (view.getId() == R.id.ivMsg) {
            Intent intent = new Intent();
            intent.putExtra("messageCount", messageCount);
            intent.setClass(getActivity(), MessageCenterActivity.class);
            startActivity(intent);
            return;
        }

        boolean authIng = checkAuthStatus();
        if (authIng) {
            return;
        }

        switch (view.getId()) {
            case R.id.ll_my_order: {
                //全部
                Intent intent = new Intent();
                intent.putExtra("searchType", "00");
                intent.setClass(getContext(), MyOrderActivity.class);
                startActivity(intent);
                break;
            }

            case R.id.llDfk: {
                //带付款
                Intent intent = new Intent();
                intent.putExtra("searchType", "01");
                intent.setClass(getContext(), MyOrderActivity.class);
                startActivity(intent);
                break;
            }

            case R.id.llJxz: {
                //进行中
                Intent intent = new Intent();
                intent.putExtra("searchType", "02");
                intent.setClass(getContext(), MyOrderActivity.class);
                startActivity(intent);
                break;
            }

            case R.id.llYwc: {
                Intent intent = new Intent();
                intent.putExtra("searchType", "03");
                intent.setClass(getContext(), MyOrderActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.clScore:
                openActivity(MyScoreActivity.class);
                break;
            //活动
            case R.id.srlActivity:
                openActivity(HomeActivityAreaActivity.class);
                break;
            case R.id.clLearn:
                if (!TextUtils.isEmpty(learnUrl)) {
                    openLearnPage(learnUrl);
                } else {
                    showToast("学习讲堂数据获取失败");
                }
                break;
            case R.id.viewGoLevel:
                openActivity(MyMemberLevelActivity.class);
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is stored in rootView and bound with ButterKnife, so the @BindView fields are
        // usable only after this returns.
        rootView = inflater.inflate(R.layout.fragment_me, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The unread count is refreshed on every resume. Profile info is reloaded only while the
        // fragment is visible to the user and resumed.
        requestUnreadCount();
        if (getUserVisibleHint() && isResumed()){
            requestSelfInfo(false);
        }
    }
}
