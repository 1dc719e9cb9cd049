/*
 * List adapter for menu rows that show an icon and a title from MenuItems, with a divider under
 * every row except the last.
 */
package app.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytalix.hdpro.R;

import java.util.List;

/**
 * 带图标的menu适配器
 *
 */
public class IconMenuAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	
	private List<MenuItem> items = null;

	public IconMenuAdapter(Context context, List<MenuItem> items) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.items = items;
	}
	
	@Override
	public int getCount() {
		// A null list counts as empty, so the list shows no rows rather than failing.
		return items == null? 0 : items.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call and convertView is ignored, so no state carries over
		// between rows.
		View v = inflater.inflate(R.layout.adapter_topbar_menu, null);
		ImageView imageView = (ImageView) v.findViewById(R.id.iv_menu_icon);
		TextView titleView = (TextView) v.findViewById(R.id.tv_menu_title);
		View lineView = v.findViewById(com.hjq.shape.R.id.line);
		imageView.setImageResource(items.get(position).getIconRes());
		titleView.setText(items.get(position).getTitle());
		if(position == items.size() - 1){//最后一项不显示分割线
			lineView.setVisibility(View.INVISIBLE);
		}else{
			lineView.setVisibility(View.VISIBLE);
		}
		return v;
	}

	/**
	 * Every row reports a null item and an id of 0, so click handlers must use the position.
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
}
