/*
 * Lists TeamMember entries as rows showing an avatar, two counts, a trade amount and a level
 * badge. A single displayMode value is set at construction or later through setDisplayMode. In
 * each bind it decides whether a row shows the member's name with its level and content area, or
 * only a masked label built from the mobile number. The level id separately picks the badge icon
 * and the level text colour.
 */
package com.sytalix.hdpro.tabthree.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.tabthree.model.TeamMember;
import com.makeramen.roundedimageview.RoundedImageView;

import app.util.ClipboardUtils;
import app.util.ImageLoader;
import base.adapter.BaseRecyclerAdapter;
import base.adapter.BaseViewHolder;
import base.adapter.ItemAdapter;

public class TeamPartnerAdapter extends BaseRecyclerAdapter<TeamMember> {
    /**
     * 0 selects the full row; every other value selects the reduced one.
     */
    private int displayMode;

    public TeamPartnerAdapter(int displayMode) {
        this.displayMode = displayMode;
    }

    /**
     * Only stores the mode; rows already on screen change when they are next bound.
     */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new ViewHolder(context, viewGroup, R.layout.item_address_book);
    }

    public class ViewHolder extends BaseViewHolder<TeamMember> {
        @BindView(R.id.iv)
        public RoundedImageView iv;
        @BindView(R.id.ivLevel)
        public ImageView ivLevel;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvCount)
        public TextView tvCount;
        @BindView(R.id.tvCount2)
        public TextView tvCount2;
        @BindView(R.id.tvMouthMoney)
        public TextView tvMouthMoney;
        @BindView(R.id.tvLevel)
        public TextView tvLevel;
        @BindView(R.id.clContent)
        public LinearLayout clContent;

        public ViewHolder(Context context, ViewGroup parent, int layoutRes) {
            super(context, parent, layoutRes);
        }

        @Override
        public void bind(TeamMember value, int position, ItemAdapter payloads) {
            if (value != null) {
                ImageLoader.load(value.avatar, R.mipmap.my_default_avatar, iv);

                tvCount2.setText(value.allyCnt);
                tvCount.setText(value.childCnt);
                tvLevel.setText(value.userLevel);

                // Amount is formatted only when present; an empty amount clears the text.
                if (!TextUtils.isEmpty(value.tradeAmountTotal)) {
                    tvMouthMoney.setText(ClipboardUtils.formatMoney(value.tradeAmountTotal));
                } else {
                    tvMouthMoney.setText("");
                }
                if (displayMode == 0) {
                    clContent.setVisibility(View.VISIBLE);
                    tvName.setText(String.format("%s", value.userName));
                    tvLevel.setVisibility(View.VISIBLE);
                    ivLevel.setVisibility(View.VISIBLE);
                } else {
                    clContent.setVisibility(View.GONE);
                    // Keeps only the last four characters of mobile, so a mobile of 12345678 gives
                    // 用户5678. A null mobile, or one shorter than four characters, throws here.
                    tvName.setText(String.format("用户%s", value.mobile.substring(value.mobile.length() - 4)));
                    tvLevel.setVisibility(View.GONE);
                    ivLevel.setVisibility(View.GONE);
                }

                // An empty level id or "1" picks the super icon with #999999 text; any other id
                // picks the normal icon with #FEC15D text. This runs in both display modes, even
                // though the reduced mode hides both views.
                if (TextUtils.isEmpty(value.userLevelId) || TextUtils.equals("1", value.userLevelId)) {
                    ivLevel.setImageResource(R.mipmap.icon_book__pro_super_iocn);
                    tvLevel.setTextColor(Color.parseColor("#999999"));
                } else {
                    ivLevel.setImageResource(R.mipmap.icon_book__pro_normal_iocn);
                    tvLevel.setTextColor(Color.parseColor("#FEC15D"));
                }
            }
        }
    }
}
