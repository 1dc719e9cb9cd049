/*
 * Connects SpreadQrCodeShareActivity's annotated fields to views found under a root view, and
 * sends clicks on five buttons to the activity's onClick. The one-argument constructor uses the
 * activity window's decor view as that root. unbind reverses everything, nulling each bound field
 * and removing each click listener. It may run only once: a second call throws
 * IllegalStateException because target is already null.
 */
package com.sytalix.hdpro.tabfirst.myshare;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SpreadQrCodeShareActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind reads null here as a sign that it has
     * already run.
     */
    private SpreadQrCodeShareActivity target;

    /**
     * These five view fields exist only so unbind can remove their listeners; llSave, llShare and
     * llFriend have no field on the activity.
     */
    private View downloadPicView;

    private View weChatView;

    private View saveView;

    private View showLayoutView;

    private View friendView;

    @UiThread
    public SpreadQrCodeShareActivity_ViewBinding(SpreadQrCodeShareActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SpreadQrCodeShareActivity_ViewBinding(final SpreadQrCodeShareActivity activity, View source) {
        this.target = activity;

        // findRequiredViewAsType fails if the id is missing under source or the view has another
        // type; the description string names the field in that error.
        activity.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
        activity.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        activity.rli = Utils.findRequiredViewAsType(source, R.id.rli, "field 'rli'", RectangleIndicator.class);
        activity.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        activity.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        activity.ivCode = Utils.findRequiredViewAsType(source, R.id.ivCode, "field 'ivCode'", ImageView.class);
        activity.ivPicBg = Utils.findRequiredViewAsType(source, R.id.ivPicBg, "field 'ivPicBg'", ImageView.class);
        activity.ivBackRl = Utils.findRequiredViewAsType(source, R.id.ivBackRl, "field 'ivBackRl'", ImageView.class);
        activity.abTitleRl = Utils.findRequiredViewAsType(source, R.id.tvTitleQr, "field 'abTitleRl'", TextView.class);
        activity.tvPersonalDesc = Utils.findRequiredViewAsType(source, R.id.tvPersonalDesc, "field 'tvPersonalDesc'", TextView.class);
        activity.stvNext = Utils.findRequiredViewAsType(source, R.id.stvNext, "field 'stvNext'", ShapeTextView.class);
        activity.ivGlide = Utils.findRequiredViewAsType(source, R.id.ivGlide, "field 'ivGlide'", ImageView.class);

        // A view that is both a field and a click target is looked up once and then cast, so the
        // field and the listener share the same view.
        View llDownLoadPic = Utils.findRequiredView(source, R.id.llDownLoadPic, "field 'llDownLoadPic' and method 'onClick'");
        activity.llDownLoadPic = Utils.castView(llDownLoadPic, R.id.llDownLoadPic, "field 'llDownLoadPic'", LinearLayout.class);
        downloadPicView = llDownLoadPic;
        // Clicks go through DebouncingOnClickListener's doClick, not onClick, so any handling in that base
        // class applies to all five buttons.
        downloadPicView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        View llWeChat = Utils.findRequiredView(source, R.id.llWeChat, "field 'llWeChat' and method 'onClick'");
        activity.llWeChat = Utils.castView(llWeChat, R.id.llWeChat, "field 'llWeChat'", LinearLayout.class);
        weChatView = llWeChat;
        weChatView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.llShareView = Utils.findRequiredViewAsType(source, R.id.llShareView, "field 'llShareView'", LinearLayout.class);
        activity.clSave = Utils.findRequiredViewAsType(source, R.id.clSave, "field 'clSave'", ConstraintLayout.class);
        activity.clShare = Utils.findRequiredViewAsType(source, R.id.clShare, "field 'clShare'", ConstraintLayout.class);
        activity.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
        activity.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", ConstraintLayout.class);

        // llSave, llShare and llFriend are only click targets, so they are found as plain views
        // with no cast.
        saveView = Utils.findRequiredView(source, R.id.llSave, "method 'onClick'");
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        showLayoutView = Utils.findRequiredView(source, R.id.llShare, "method 'onClick'");
        showLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        friendView = Utils.findRequiredView(source, R.id.llFriend, "method 'onClick'");
        friendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SpreadQrCodeShareActivity activity = this.target;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references means the activity no longer points at any view from the bound
        // hierarchy after unbind.
        activity.ivAvatar = null;
        activity.banner = null;
        activity.rli = null;
        activity.tvName = null;
        activity.tvPhone = null;
        activity.ivCode = null;
        activity.ivPicBg = null;
        activity.ivBackRl = null;
        activity.abTitleRl = null;
        activity.tvPersonalDesc = null;
        activity.stvNext = null;
        activity.ivGlide = null;
        activity.llDownLoadPic = null;
        activity.llWeChat = null;
        activity.llShareView = null;
        activity.clSave = null;
        activity.clShare = null;
        activity.cl = null;
        activity.layout = null;

        // Listeners are removed before the references are dropped, because these fields are the
        // only handles kept on those views.
        downloadPicView.setOnClickListener(null);
        downloadPicView = null;
        weChatView.setOnClickListener(null);
        weChatView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        showLayoutView.setOnClickListener(null);
        showLayoutView = null;
        friendView.setOnClickListener(null);
        friendView = null;
    }
}
