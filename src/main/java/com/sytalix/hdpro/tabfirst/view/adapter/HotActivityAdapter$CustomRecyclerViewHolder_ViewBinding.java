/*
 * Connects a HotActivityAdapter row holder to its inflated layout: the constructor looks up the
 * ivPic view in the given root and stores it in the holder's ivPic field, and unbind sets that
 * field back to null. Each binding can be cleared once; a second unbind throws.
 */
package com.sytalix.hdpro.tabfirst.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytalix.hdpro.R;

public class HotActivityAdapter$CustomRecyclerViewHolder_ViewBinding implements Unbinder {
    private HotActivityAdapter.CustomRecyclerViewHolder target;

    @UiThread
    public HotActivityAdapter$CustomRecyclerViewHolder_ViewBinding(HotActivityAdapter.CustomRecyclerViewHolder target, View source) {
        this.target = target;
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotActivityAdapter.CustomRecyclerViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ivPic = null;
    }
}
