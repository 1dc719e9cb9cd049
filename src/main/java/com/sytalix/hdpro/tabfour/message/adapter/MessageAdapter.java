/*
 * Fills one list row for each Message in the adapter's data. getView inflates a row only when no
 * recycled view is offered, stores a new ViewHolder in the row's tag, and on later calls takes
 * that holder back from the tag. bindMessage then writes the item's fields into the held views.
 */
package com.sytalix.hdpro.tabfour.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.tabfour.message.model.Message;

import base.adapter.BaseListAdapter;

/**
 * List adapter for message rows, always using the team message item layout; the context goes into
 * the inherited field context, which the inflater and image loader read.
 */
public class MessageAdapter extends BaseListAdapter<Message> {

    public MessageAdapter(Context context) {
        this.context = context;
    }

    /**
     * Static accessor for the inherited context, used by the inner ViewHolder through
     * MessageAdapter.this when it loads the icon image.
     */
    public static Context getContext(MessageAdapter adapter) {
        return adapter.context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // With a null parent, the layout_ attributes on the item layout's root are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.adapter_message_item_team, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // This cast holds because every row this adapter creates is given a ViewHolder tag
            // before it is returned.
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
        @BindView(R.id.ivMessage)
        public ImageView ivMessage;
        @BindView(R.id.tvMessageAd)
        public TextView tvMessageAd;
        @BindView(R.id.tvCreateTime)
        public TextView tvCreateTime;
        @BindView(R.id.tvContent)
        public TextView tvContent;
        @BindView(R.id.rlDetail)
        public RelativeLayout rlDetail;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bindMessage(Message item) {
            // Both branches set the visibility because a recycled row keeps the previous item's
            // state. A null status, like any value other than "0", hides the flag.
            if ("0".equals(item.status)) {
                vUnReadFlag.setVisibility(View.VISIBLE);
            } else {
                vUnReadFlag.setVisibility(View.GONE);
            }
            tvTitle.setText(item.title);
            tvCreateTime.setText(item.createTimeFormat);
            tvContent.setText(item.content);
            com.bumptech.glide.Glide.with(getContext(MessageAdapter.this)).load(item.icon).into(ivMessage);
            tvMessageAd.setText(item.typeName);
        }
    }
}
