/*
 * ListView adapter that keeps its own list of rows. setItems replaces the rows and addItems
 * appends to them, and both notify the view. getItems returns that same live list, so callers who
 * change it directly must call notifyDataSetChanged themselves.
 */
package base.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter holding its rows; subclasses write getView and read rows with getItem.
 */
public abstract class BaseListAdapter<T> extends android.widget.BaseAdapter {

    /**
     * Null when the no-argument constructor was used.
     */
    protected Context context;
    private final List<T> items = new ArrayList<>();

    public BaseListAdapter() {
    }

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> list) {
        items.clear();
        // A null list just clears the rows.
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addItems(List<T> list) {
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position, so ids are not stable across data changes.
        return position;
    }
}
