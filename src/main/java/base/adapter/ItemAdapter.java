package base.adapter;

/**
 * Handed to each holder's bind: reports a click on a row or on one of its views (the view id) to
 * whoever listens on the adapter.
 */
public interface ItemAdapter<T> {

    /**
     * viewId is the clicked view's id, so a listener can tell row clicks from clicks on child
     * views.
     */
    void onItemClick(T item, int viewId, int position);
}
