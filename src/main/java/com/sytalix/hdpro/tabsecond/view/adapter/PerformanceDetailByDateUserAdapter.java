/*
 * Renders the member column of the performance page as a ListView adapter over TeamMember rows,
 * shading the row whose userId equals the stored selection. The owner calls setSelectedUserId,
 * which redraws the list, and getView then compares ids row by row.
 */
package com.sytalix.hdpro.tabsecond.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.tabthree.model.TeamMember;

import base.adapter.BaseListAdapter;

/**
 * 业绩页左侧的人员列表，选中的人高亮。
 */
public class PerformanceDetailByDateUserAdapter extends BaseListAdapter<TeamMember> {

    private String selectedUserId;

    public PerformanceDetailByDateUserAdapter(Context context) {
        super(context);
    }

    /**
     * A null id selects nobody unless a member's userId is also null, because TextUtils.equals
     * treats two nulls as equal.
     */
    public void setSelectedUserId(String userId) {
        selectedUserId = userId;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_performance_detail_by_date_user_item, parent, false);
        }
        TeamMember member = getItem(position);
        TextView tvName = convertView.findViewById(R.id.tvName);
        tvName.setText(member.userName);
        boolean selected = TextUtils.equals(selectedUserId, member.userId);
        // Rows are recycled, so the text colour and the background are both set on every bind;
        // this clears the highlight a reused view kept from a previously selected row.
        tvName.setTextColor(selected ? Color.parseColor("#3A6CF6") : Color.parseColor("#333333"));
        convertView.setBackgroundColor(selected ? Color.WHITE : Color.parseColor("#F2F2F2"));
        return convertView;
    }
}
