/*
 * List adapter for title-only menu rows built from MenuItems; TopbarMenuPopup uses it. A null list
 * counts as empty.
 */
package app.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sytalix.hdpro.R;

import java.util.List;

/**
 * 菜单项目的适配器,没有图标
 */
public class MenuItemAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<MenuItem> items;

    public MenuItemAdapter(Context context, List<MenuItem> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // The id of 0 is what ListView passes to item click listeners, so callers must tell rows
        // apart by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a fresh row each time and ignores convertView; the divider is hidden only on
        // the last row.
        View v = inflater.inflate(R.layout.adapter_menu, null);
        TextView titleView = v.findViewById(R.id.tv_menu_title);
        View lineView = v.findViewById(com.hjq.shape.R.id.line);
        titleView.setText(items.get(position).getTitle());
        if(position == items.size() - 1){//最后一项不显示分割线
            lineView.setVisibility(View.INVISIBLE);
        }else{
            lineView.setVisibility(View.VISIBLE);
        }
        return v;
    }
}
