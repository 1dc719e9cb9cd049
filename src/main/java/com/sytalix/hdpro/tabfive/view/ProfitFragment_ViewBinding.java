/*
 * Binds a ProfitFragment's views by ID and sends every click on its tappable views to the
 * fragment's single onClick method. The constructor fills the fragment's required fields, failing
 * fast when a required view is missing. It also keeps its own reference to each view it gave a
 * listener, so unbind can later detach those listeners. Two image views are required, while six
 * other views are looked up with findViewById and wired only if the layout contains them. The
 * binding holds target until unbind nulls it, and unbind may run only once.
 */
package com.sytalix.hdpro.tabfive.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytalix.hdpro.R;

public class ProfitFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. The constructor sets it and unbind nulls it; unbind treats null here
     * as a sign that it has already run.
     */
    private ProfitFragment target;

    /**
     * Views that got a listener, kept apart from the fragment's fields so unbind can clear their
     * listeners. The last six stay null when their view is absent from the layout.
     */
    private View ivZdmxView;
    private View ivYzsyView;
    private View llIncomeView;
    private View llWalletView;
    private View llOutcomeView;
    private View llHistoryProfitView;
    private View llProfitBillView;
    private View clickableView;

    @UiThread
    public ProfitFragment_ViewBinding(final ProfitFragment target, View source) {
        this.target = target;
        target.llsv = Utils.findRequiredViewAsType(source, R.id.llsv, "field 'llsv'", NestedScrollView.class);
        target.tvMonthTitle = Utils.findRequiredViewAsType(source, R.id.tvMonthTitle, "field 'tvMonthTitle'", TextView.class);
        target.tvSumEarn = Utils.findRequiredViewAsType(source, R.id.tvSumEarn, "field 'tvSumEarn'", TextView.class);
        target.rvProfit = Utils.findRequiredViewAsType(source, R.id.rvProfit, "field 'rvProfit'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);

        // The same local is reused for every clickable view, so each view is stored before the
        // next lookup overwrites it.
        View viewId = Utils.findRequiredView(source, R.id.ivYzsy, "field 'ivYzsy'");

        target.ivYzsy = viewId;

        ivYzsyView = viewId;
        // All clicks go to target.onClick, which must tell the views apart by their IDs.
        viewId.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        viewId = Utils.findRequiredView(source, R.id.ivZdmx, "field 'ivZdmx'");

        target.ivZdmx = viewId;
        ivZdmxView = viewId;
        viewId.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // Unlike the two required views, a missing llIncome is tolerated. findViewById gives null,
        // no listener is set and the field stays null, which unbind checks for.
        viewId = source.findViewById(R.id.llIncome);

        if (viewId != null) {
            llIncomeView = viewId;
            viewId.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
        }

        viewId = source.findViewById(R.id.llWallet);

        if (viewId != null) {
            llWalletView = viewId;
            viewId.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);

                }
            });
        }

        viewId = source.findViewById(R.id.llOutcome);

        if (viewId != null) {
            llOutcomeView = viewId;
            viewId.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
        }

        viewId = source.findViewById(R.id.llHistoryProfit);

        if (viewId != null) {
            llHistoryProfitView = viewId;
            viewId.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
        }

        viewId = source.findViewById(R.id.llProfitBill);

        if (viewId != null) {
            llProfitBillView = viewId;
            viewId.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
        }

        viewId = source.findViewById(R.id.clickTemp);
        if (viewId != null) {
            clickableView = viewId;
            viewId.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfitFragment view = target;
        if (view == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before clearing the fields makes a second unbind throw instead of
        // repeating the work.
        target = null;

        view.llsv = null;
        view.tvMonthTitle = null;
        view.tvSumEarn = null;
        view.rvProfit = null;
        view.refreshLayout = null;

        view.ivYzsy = null;

        // The constructor always sets the required views, so they are cleared without a null
        // check. Removing the listener drops the anonymous listener's hold on the fragment.
        ivYzsyView.setOnClickListener(null);
        ivYzsyView = null;

        view.ivZdmx = null;

        ivZdmxView.setOnClickListener(null);
        ivZdmxView = null;

        // Optional views are cleared only if the constructor found them.
        if (llIncomeView != null) {
            llIncomeView.setOnClickListener(null);
            llIncomeView = null;
        }

        if (llWalletView != null) {
            llWalletView.setOnClickListener(null);
            llWalletView = null;
        }

        if (llOutcomeView != null) {
            llOutcomeView.setOnClickListener(null);
            llOutcomeView = null;
        }

        if (llHistoryProfitView != null) {
            llHistoryProfitView.setOnClickListener(null);
            llHistoryProfitView = null;
        }

        if (llProfitBillView != null) {
            llProfitBillView.setOnClickListener(null);
            llProfitBillView = null;
        }

        if (clickableView != null) {
            clickableView.setOnClickListener(null);
            clickableView = null;
        }
    }
}
