/*
 * Shows one product's detail page: banner pictures, a full-width detail image, name, price and
 * express fee, and a buy button labelled from the showMoney and showType extras. onCreate reads
 * the extras, binds views, starts loadGoodsDetail and sets up the banner; onNext fills details,
 * the shared picUrls list and the banner, and builds the GoodsDetailDialog that the buy and select
 * clicks open. The dialog calls back into showProductInfo and openConfirmOrder, which starts
 * ConfirmOrderActivity with request code 1010, and a RESULT_OK for that code reloads the detail. A
 * separate bottom dialog built on GoodsTypeAdapter shares the chosen spec index through
 * selectedPosition.
 */
package com.sytalix.hdpro.tabfirst.pos;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyBaseActivity;
import com.sytalix.hdpro.tabfirst.model.PosDetail;
import com.sytalix.hdpro.tabfirst.model.StagingDetail;
import com.sytalix.hdpro.tabfirst.model.body.BodyPListDetail;
import com.sytalix.hdpro.tabfour.order.ConfirmOrderActivity;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import app.util.ClipboardUtils;
import app.util.ImageLoader;
import app.ui.dialog.GoodsDetailDialog;
import base.util.ScreenUtil;
import com.gyf.immersionbar.ImmersionBar;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailActivity extends MyBaseActivity {

    @BindView(2131297922)
    public TextView tvName;

    @BindView(R.id.tvPrice)
    public TextView tvPrice;

    @BindView(R.id.tvSelected)
    public TextView tvSelected;

    @BindView(R.id.tvFree)
    public TextView tvFree;

    @BindView(R.id.llFree)
    public LinearLayout llFree;

    @BindView(R.id.ivGoodsDetail)
    public ImageView ivGoodsDetail;

    /**
     * Bound to the llBuy view as a TextView; its text is the buy label picked in onCreate.
     */
    @BindView(R.id.llBuy)
    public TextView tvBuy;

    @BindView(R.id.ivBack)
    public ImageView ivBack;

    @BindView(R.id.banner)
    public Banner banner;

    @BindView(R.id.bannerSize)
    public ShapeTextView bannerSize;

    /**
     * Shows "/" plus the picture count, so together with bannerSize it reads like 3/5.
     */
    @BindView(R.id.bannerNumber)
    public ShapeTextView bannerNumber;

    /**
     * Sent in the detail request body; onCreate replaces it with the code extra, which is null
     * when that extra is absent.
     */
    private String code = "";
    /**
     * Defaults to true without the extra; picks money or points wording and is passed to the
     * request, the dialog and ConfirmOrderActivity.
     */
    private boolean showMoney;
    private String showType;
    private List<PosDetail> details;

    /**
     * Created only once the detail request succeeds; until then a buy or select click does
     * nothing.
     */
    private GoodsDetailDialog goodsPopup;

    private List<String> picUrls;

    private String productId;

    public GoodsDetailActivity() {
        // One list instance is shared: the banner adapter made in initBanner holds it, and onNext
        // clears and refills it.
        this.picUrls = new ArrayList<>();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        ButterKnife.bind(this);
        Intent intent = getIntent();
        code = intent.getStringExtra("code");
        showMoney = intent.getBooleanExtra("showMoney", true);
        showType = intent.getStringExtra("showType");
        // showMoney true with showType "04" gives 立即购买, showMoney true with any other showType
        // gives 缴纳押金, and showMoney false gives 积分兑换; TextUtils.equals tolerates a null showType.
        tvBuy.setText(showMoney ? (TextUtils.equals("04", showType) ? "立即购买" : "缴纳押金") : "积分兑换");

        loadGoodsDetail();
        initBanner();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    private void initBanner() {
        banner.addBannerLifecycleObserver(this);//添加生命周期观察者
//设置适配器
        banner.setAdapter(new BannerImageAdapter<String>(picUrls) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                //图片加载自己实现
                if (holder != null) {
                    // Each page loads its URL string with Glide into the holder's image view,
                    // showing default_placeholder until it arrives.
                    RequestBuilder requestBuilder = Glide.with(holder.itemView)
                            .load(data)
                            .placeholder(R.mipmap.default_placeholder);
                    requestBuilder.into(holder.imageView);
                }
            }
        });
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is 0-based, so the third page shows 3.
                bannerSize.setText(String.valueOf((position + 1)));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.ivBack, R.id.llBuy, R.id.llSelected})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.llBuy:
            case R.id.llSelected:
                // The isShowing check keeps a second click from showing an already visible dialog
                // again.
                if (goodsPopup != null && !goodsPopup.isShowing()) {
                    goodsPopup.show();
                }
                break;
            default:
                break;
        }
    }

    private void showGoodsDialog(List<PosDetail> datas) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View inflate = View.inflate(this, R.layout.dialog_goods_detail_bottom, null);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        DisplayMetrics d = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(d);
        // Full screen width and three fifths of the display height in integer math, e.g. 2000 px
        // gives 2000 * 3 / 5 = 1200.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, d.heightPixels * 3 / 5);
        dialog.show();

        ImageView iv_top = (ImageView) dialog.findViewById(R.id.iv_top);
        TextView tvPrice = (TextView) dialog.findViewById(R.id.tv_price);
        TextView type = (TextView) dialog.findViewById(R.id.type);
        TextView goods_desc = (TextView) dialog.findViewById(R.id.goods_desc);
        TextView tv_tips = (TextView) dialog.findViewById(R.id.tv_tips);
        TextView btn_buy = (TextView) dialog.findViewById(R.id.btn_buy);
        GridView grid_button_menu = dialog.findViewById(R.id.grid_button_menu);

        // Each datas.get(0) needs a non-empty list; the first item fills the dialog before any
        // spec is tapped.
        tvPrice.setText(String.format("¥%s", datas.get(0).productPrice));

        type.setText(String.format("已选：%s (%s)台", datas.get(0).productName, datas.get(0).productQuantity));
        goods_desc.setText(datas.get(0).productDesc);
        tv_tips.setVisibility(isEmptyText(datas.get(0).dispatchTips) ? View.GONE : View.VISIBLE);
        tv_tips.setText(datas.get(0).dispatchTips);
        // Only the exact string "1" enables buying; otherwise the button is disabled and gets the
        // light background.
        boolean canBuy = "1".equals(datas.get(0).canBuy);
        btn_buy.setBackground(canBuy ? getResources().getDrawable(R.drawable.common_btn_bg_blue_with_22corner) : getResources().getDrawable(R.drawable.common_btn_bg_blue_with_22corner_light));
        btn_buy.setEnabled(canBuy);
        ImageLoader.load(datas.get(0).productPic, R.mipmap.goods_placeholder, iv_top);

        List<PosDetail> newDatas = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            PosDetail datum = datas.get(i);
            // Clears checked on the caller's own PosDetail objects, which newDatas then holds, so
            // each opening starts with no item flagged.
            datum.checked = false;
            newDatas.add(datum);
        }

        // Matches the adapter's starting selectedIndex of 0, so the first item is both ticked and
        // bought until another is tapped.
        selectedPosition = 0;

        GoodsTypeAdapter goodsOPenOrDown = new GoodsTypeAdapter(newDatas, this);

        // A tap on a grid cell refreshes the dialog views and moves the selection through
        // onSpecSelected.
        grid_button_menu.setOnItemClickListener((parent, view, position, id) -> onSpecSelected(tvPrice, newDatas, type, goods_desc, tv_tips, btn_buy, goodsOPenOrDown, parent, view, position, id));
        grid_button_menu.setAdapter(goodsOPenOrDown);
        //直接购买
        btn_buy.setOnClickListener(v -> onConfirmBuy(goodsOPenOrDown, dialog, v));

        dialog.show();
    }

    /**
     * 确认购买
     */
    private void onConfirmBuy(GoodsTypeAdapter goodsOPenOrDown, Dialog dialog, View v) {
        Intent intent = new Intent(this, ConfirmOrderActivity.class);
        intent.putExtra("type", getIntent().getIntExtra("type", 0));
        // The item last chosen through onSpecSelected, or item 0 if none was tapped since the
        // dialog opened.
        intent.putExtra("detail", goodsOPenOrDown.getItem(selectedPosition));
        startActivity(intent);
        selectedPosition = 0;
        dialog.dismiss();
    }

    private void onSpecSelected(TextView tvPrice, List<PosDetail> newDatas, TextView type, TextView goods_desc, TextView tv_tips, TextView btn_buy, GoodsTypeAdapter goodsOPenOrDown, AdapterView<?> parent, View view, int position, long id) {
        tvPrice.setText(String.format("¥%s", newDatas.get(position).productPrice));
        type.setText(String.format("已选：(%s %s)台", newDatas.get(position).productName, newDatas.get(position).productQuantity));
        goods_desc.setText(newDatas.get(position).productDesc);
        tv_tips.setVisibility(isEmptyText(newDatas.get(position).dispatchTips) ? View.GONE : View.VISIBLE);
        tv_tips.setText(newDatas.get(position).dispatchTips);
        boolean canBuy = "1".equals(newDatas.get(position).canBuy);
        btn_buy.setBackground(canBuy ? getResources().getDrawable(R.drawable.common_btn_bg_blue_with_22corner) : getResources().getDrawable(R.drawable.common_btn_bg_blue_with_22corner_light));
        btn_buy.setEnabled(canBuy);

        // setSelectedIndex redraws the grid with only this cell ticked; selectedPosition is what
        // onConfirmBuy will send.
        goodsOPenOrDown.setSelectedIndex(position);
        selectedPosition = position;
    }


    /**
     * 选择规格、型号
     */
    private int selectedPosition = 0;


    /**
     * Grid adapter for the spec choices; only the cell at selectedIndex, which starts at 0, is
     * shown checked.
     */
    public class GoodsTypeAdapter extends BaseAdapter {
        public List<PosDetail> items;
        public Context context;
        private int selectedIndex;

        public GoodsTypeAdapter(List<PosDetail> items, Context context) {
            super();
            this.items = items;
            this.context = context;
        }

        public void setSelectedIndex(int position) {
            selectedIndex = position;
            notifyDataSetChanged();
        }

        @Override
        public PosDetail getItem(int position) {
            return items.get(position);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.item_dialog_goods_detail_type, null);
            CheckBox tv = (CheckBox) convertView.findViewById(R.id.txt);
            // The label is name, quantity in parentheses, then 台; name A with quantity 10 gives
            // A(10)台.
            tv.setText(items.get(position).productName + "(" + items.get(position).productQuantity + ")" + "台");
            tv.setChecked(items.get(position).checked);
            // This comparison decides the final checked state, overriding the item's own checked
            // flag applied just above.
            if (selectedIndex == position) {
                tv.setChecked(true);
            } else {
                tv.setChecked(false);
            }
            return convertView;
        }
    }

    /**
     * 获取商品详情
     */
    private void loadGoodsDetail() {
        // code goes into the request body; showMoney is passed to pListDetail alongside it.
        BodyPListDetail body = new BodyPListDetail(code);
        RequestClient.getInstance().pListDetail(body, showMoney).subscribe(new ProgressSubscriber<Object>(context) {

            @Override
            public void onNext(Object o) {
                // Cleared first so a reload after ConfirmOrderActivity returns replaces the old
                // pictures instead of appending to them.
                picUrls.clear();
                JSONObject jsonObject = JSON.parseObject(o.toString());
                // details may come back null or empty, which the check below handles.
                details = JSON.parseArray(jsonObject.getString("list"), PosDetail.class);
                if (details == null || details.size() <= 0 || details.get(0) == null) {
                    // With no usable first item only the detail image is hidden; the banner is not
                    // restarted and the dialog is still built below.
                    ivGoodsDetail.setVisibility(View.GONE);
                } else {
                    productId = details.get(0).productId;
                    ivGoodsDetail.setVisibility(View.VISIBLE);
                    ImageLoader.load(details.get(0).productDetailPic, ivGoodsDetail, this::showBitmap);
                    // A single fallback picture is used when the detail has no picture list.
                    if (details.get(0).productPicList == null || details.get(0).productPicList.size() == 0) {
                        picUrls.add(details.get(0).productPic);
                    } else {
                        picUrls.addAll(details.get(0).productPicList);
                    }
                    banner.setDatas(picUrls);
                    banner.start();
                    bannerNumber.setText("/" + picUrls.size());
                }
                // Built again on every successful response, so after a reload the buy and select
                // clicks open a dialog holding the fresh list.
                goodsPopup = new GoodsDetailDialog(context, details, showMoney, showType, this::showProductInfo, this::openConfirmOrder);
            }

            // Called by the dialog with the chosen item to refresh the page; returns null as its
            // Unit result.
            private Unit showProductInfo(PosDetail posDetail) {
                tvName.setText(posDetail.productName);
                // Money mode prefixes ¥ and goes through formatMoney; points mode appends 积分 and
                // passes 2 to formatWithSuffix.
                tvPrice.setText(showMoney ? ClipboardUtils.formatMoney("¥" + posDetail.productPrice) : ClipboardUtils.formatWithSuffix(posDetail.productPrice + "积分", 2));
                tvSelected.setText(posDetail.productName);
                // An expressFee of 10 shows 快递10元.
                tvFree.setText(String.format("快递%s元", posDetail.expressFee));
                return null;
            }

            private Unit openConfirmOrder(PosDetail posDetail, StagingDetail selectStagingDetail) {
                // Only the item and showMoney are put in the Intent; request code 1010 lets
                // onActivityResult reload the detail on success.
                Intent intent = new Intent(GoodsDetailActivity.this, ConfirmOrderActivity.class);
                intent.putExtra("detail", posDetail);
                intent.putExtra("showMoney", showMoney);
                startActivityForResult(intent, 1010);
                return null;
            }

            private void showBitmap(Bitmap bitmap) {
                // Skipped once the activity is finishing, since the image can arrive after the
                // page closes.
                if (!isFinishing()) {
                    int imageWidth = bitmap.getWidth();//图片宽度
                    int imageHeight = bitmap.getHeight();//图片高度
                    int screenWidth = ScreenUtil.getScreenWidth(context);//屏幕宽度
                    // Keeps the aspect ratio at screen width, multiplying before dividing: a 750 x
                    // 1500 image on a 1080 px screen gives 1500 * 1080 / 750 = 2160; the bitmap
                    // needs a nonzero width.
                    int realHeight = imageHeight * screenWidth / imageWidth;
                    ivGoodsDetail.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, realHeight));
                    ivGoodsDetail.setImageBitmap(bitmap);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the screen started with 1010 reloads the detail.
        if (resultCode == RESULT_OK && requestCode == 1010) {
            loadGoodsDetail();
        }
    }

}
