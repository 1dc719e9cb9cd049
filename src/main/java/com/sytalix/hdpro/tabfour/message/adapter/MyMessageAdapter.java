/*
 * List adapter that recycles rows like MessageAdapter. It picks the row layout once per adapter
 * from viewType. Its holder binds only four views and takes the time text from
 * Message.getMessageCreateTime.
 */
package com.sytalix.hdpro.tabfour.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.tabfour.message.model.Message;

import base.adapter.BaseListAdapter;

public class MyMessageAdapter extends BaseListAdapter<Message> {

    /**
     * type=5表示是团队消息
     */
    private int viewType;

    public MyMessageAdapter(Context context, int viewType) {
        this.context = context;
        this.viewType = viewType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // viewType is fixed at construction, so every row of one adapter comes from the same
            // layout and a recycled row's holder always matches it. A value of 5 picks
            // adapter_message_item_team; any other value picks adapter_my_message_item.
            if (viewType == 5) {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.adapter_message_item_team, null);
            } else {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.adapter_my_message_item, null);
            }

            // Both layouts must contain the four bound ids. The views of the team layout that are
            // not bound here are left untouched.
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Message item = getItem(position);
        viewHolder.bindMessage(item);
        return convertView;
    }

    public class ViewHolder {

        @BindView(R.id.vUnReadFlag)
        public View vUnReadFlag;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvCreateTime)
        public TextView tvCreateTime;
        @BindView(R.id.tvContent)
        public TextView tvContent;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bindMessage(Message item) {
            if ("0".equals(item.status)) {
                vUnReadFlag.setVisibility(View.VISIBLE);
            } else {
                vUnReadFlag.setVisibility(View.GONE);
            }
            tvTitle.setText(item.title);
            // Unlike MessageAdapter, this formats the raw createTime, so a non-numeric value
            // throws from getMessageCreateTime.
            tvCreateTime.setText(item.getMessageCreateTime());
            tvContent.setText(item.content);
        }
    }
}
