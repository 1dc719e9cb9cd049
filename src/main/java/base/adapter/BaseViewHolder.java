/*
 * ViewHolder base that inflates the given layout into its item view, binds ButterKnife fields to
 * it and keeps the context. Subclasses fill the views in bind.
 */
package base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    private final Context context;

    public BaseViewHolder(Context context, ViewGroup parent, @LayoutRes int layoutId) {
        // The layout is not attached to the parent, because RecyclerView adds the item view
        // itself.
        super(LayoutInflater.from(context).inflate(layoutId, parent, false));
        this.context = context;
        // Runs after super() so that itemView exists for the field lookup.
        ButterKnife.bind(this, itemView);
    }

    public Context getContext() {
        return context;
    }

    public abstract void bind(T data, int position, ItemAdapter<?> adapter);
}
