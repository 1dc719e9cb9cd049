/*
 * Shows a bottom popup listing the value text of each CommonDataBean, one row per record. The
 * constructor inflates the list, measures it and then sets up the window at the given width with
 * wrap-content height. A tapped row first closes the popup and then passes the click on to the
 * caller's listener, with the same position the caller can use to index its own list.
 */
package app.company.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.tabfirst.model.body.CommonDataBean;

import base.popup.BottomPopupWindow;

import java.util.List;

public class ExchangeRecordPopup extends BottomPopupWindow {
    private View contentView;
    private List<CommonDataBean> records;
    private ListView listView;
    private AdapterView.OnItemClickListener itemClickListener;

    public ExchangeRecordPopup(Context context, List<CommonDataBean> lists, int width, AdapterView.OnItemClickListener itemClickListener) {
        super(context);

        this.context = context;
        this.records = lists;
        this.itemClickListener = itemClickListener;

        initView();

        // Zero specs are MeasureSpec.UNSPECIFIED, so the content is measured at its natural size
        // before the window is set up with wrap-content height.
        contentView.measure(0, 0);
        setupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // Fully transparent background, alpha 0, so only the inflated layout shows.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @Override
    public int getWindowStyle() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    private void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_exchange_record, null);
        listView = contentView.findViewById(R.id.listview);
        listView.setAdapter(new RecordAdapter());
        listView.setOnItemClickListener((parent, view, position, id) -> onItemClicked(parent, view, position, id));
    }

    private void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
        // The popup closes before the listener runs, so the listener may open another popup
        // without this one still showing.
        dismiss();
        if (itemClickListener != null) itemClickListener.onItemClick(parent, view, position, id);
    }

    public class RecordAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // A null list shows an empty popup rather than failing.
            return records == null ? 0 : records.size();
        }

        @Override
        public Object getItem(int position) {
            // getItem returns no record, so click handlers must look rows up in their own list by
            // position, not through the adapter.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_pop,null);

            TextView tvName = view.findViewById(R.id.tv_content);
            View line = view.findViewById(com.hjq.shape.R.id.line);

            tvName.setText(records.get(position).getValue());
            // The last row hides its divider; INVISIBLE keeps the row height equal to the others.
            // With three records, only position 2 hides it.
            if (position == records.size() - 1){
                line.setVisibility(View.INVISIBLE);
            } else {
                line.setVisibility(View.VISIBLE);
            }

            return view;
        }
    }

}
