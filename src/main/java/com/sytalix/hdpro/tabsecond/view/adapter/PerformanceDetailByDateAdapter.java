/*
 * Fills one list row per group of figures. The header shows the first entry's title, and up to
 * five cells show the entries from firstFigure onwards. Rows are reused through a binding stored
 * as the root view's tag. A tap on a visible cell reports the row and that entry's index within
 * the group.
 */
package com.sytalix.hdpro.tabsecond.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytalix.hdpro.tabsecond.model.PerformanceDetailNew;

import java.util.List;

import app.ui.binding2.PerformanceDetailByPersonItemBinding;
import base.adapter.BaseListAdapter;

/**
 * 按月业绩：每行一组，组首项是月份标题，其后各项是指标（最多 5 个），点指标回调它在组内的位置。
 */
public class PerformanceDetailByDateAdapter extends BaseListAdapter<List<PerformanceDetailNew>> {

    public interface OnDetailClickListener {
        /**
         * childPosition indexes the whole group, title entries included, so it does not run from 0
         * to 4.
         */
        void onDetailClick(int position, int childPosition);
    }

    /**
     * Index of the first figure in a group; the entries before it are titles.
     */
    private final int firstFigure;
    private final OnDetailClickListener listener;

    public PerformanceDetailByDateAdapter(Context context, int firstFigure, OnDetailClickListener listener) {
        super(context);
        this.firstFigure = firstFigure;
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PerformanceDetailByPersonItemBinding binding;
        // On a fresh row the binding is stored as the root's tag; reused rows read it back.
        if (convertView == null) {
            binding = PerformanceDetailByPersonItemBinding.inflate(LayoutInflater.from(context), parent, false);
            binding.getRoot().setTag(binding);
        } else {
            binding = (PerformanceDetailByPersonItemBinding) convertView.getTag();
        }
        List<PerformanceDetailNew> group = getItem(position);
        // An empty group gets a blank header and, since every childPosition is past its end, five
        // hidden cells.
        binding.header.setText(group.isEmpty() ? "" : group.get(0).title);

        TextView[] titles = {binding.title1, binding.title2, binding.title3, binding.title4, binding.title5};
        TextView[] values = {binding.titleValue1, binding.titleValue2, binding.titleValue3, binding.titleValue4, binding.titleValue5};
        for (int i = 0; i < titles.length; i++) {
            // For example, with firstFigure 1, cell 0 shows group[1] and cell 4 shows group[5],
            // while a group of four entries fills only the first three cells.
            int childPosition = firstFigure + i;
            // The title's parent is treated as the cell: it is shown, hidden and clicked as a
            // whole.
            View cell = (View) titles[i].getParent();
            if (childPosition < group.size()) {
                PerformanceDetailNew figure = group.get(childPosition);
                titles[i].setText(figure.title);
                values[i].setText(figure.value);
                cell.setVisibility(View.VISIBLE);
                cell.setOnClickListener(v -> listener.onDetailClick(position, childPosition));
            } else {
                // INVISIBLE keeps the cell's space so cells stay aligned across rows. The listener
                // is cleared so a reused row cannot report an out-of-range index.
                cell.setVisibility(View.INVISIBLE);
                cell.setOnClickListener(null);
            }
        }
        return binding.getRoot();
    }
}
