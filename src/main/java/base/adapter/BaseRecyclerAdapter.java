/*
 * RecyclerView adapter base that owns its rows and sends row clicks to one listener. A subclass
 * builds holders through the Context overload of onCreateViewHolder. On each bind, the adapter
 * gives the holder a click listener on its item view and passes itself as the ItemAdapter, so the
 * holder can report clicks on inner views with their ids. Every click goes through onItemClick to
 * the registered listener, if any.
 */
package base.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> implements ItemAdapter<T> {

    public interface OnItemClickListener<T> {
        void onItemClick(T item, int viewId, int position);
    }

    /**
     * Reports a multi-row choice: the chosen rows and the row that completed it.
     */
    public interface OnItemsSelectedListener<T> {
        void onItemsSelected(List<T> items, int position);
    }

    private final List<T> datas = new ArrayList<>();
    private OnItemClickListener<? super T> onItemClickListener;
    private OnItemsSelectedListener<T> onItemsSelectedListener;

    /**
     * The result is cast to BaseViewHolder<T>, so the holder a subclass returns must bind the
     * adapter's item type.
     */
    public abstract BaseViewHolder<?> onCreateViewHolder(Context context, ViewGroup parent, int viewType);

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return (BaseViewHolder<T>) onCreateViewHolder(parent.getContext(), parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        T item = getItem(position);
        // The item is captured at bind time, but the position is read when the click happens and
        // may be RecyclerView.NO_POSITION (-1) if the row has since been removed.
        holder.itemView.setOnClickListener(v -> onItemClick(item, v.getId(), holder.getAdapterPosition()));
        holder.bind(item, position, this);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public List<T> getDatas() {
        return datas;
    }

    public void setDatas(List<T> list) {
        datas.clear();
        // A null list just clears the rows; either way the whole list is redrawn.
        if (list != null) {
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addDatas(List<T> list) {
        if (list != null) {
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<? super T> listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemsSelectedListener(OnItemsSelectedListener<T> listener) {
        this.onItemsSelectedListener = listener;
    }

    @Override
    public void onItemClick(T item, int viewId, int position) {
        // Without a listener, clicks are dropped.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(item, viewId, position);
        }
    }
}
