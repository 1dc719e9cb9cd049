/*
 * Grid adapter that draws virtual keyboard keys from a list of maps, using each map's "name" value
 * as the key label. Position 9 is drawn as a grey key with its label. Position 11 shows the delete
 * image instead of text. Views are reused through a holder stored as the view tag.
 */
package app.pay.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytalix.hdpro.R;

import java.util.ArrayList;
import java.util.Map;

/**
 * 虚拟键盘适配器
 *
 */
public class KeyboardAdapter extends BaseAdapter {
	
	private Context context;
	/**
	 * Must not be null; getCount calls size() without a check.
	 */
	private ArrayList<Map<String, String>> items;
	
	public KeyboardAdapter(Context context, ArrayList<Map<String, String>> items) {
		this.context = context;
		this.items = items;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}
	
	@Override
	public Object getItem(int position) {
		return items.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		// The id is the position, so a click reports the key's index into items.
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		KeyViewHolder holder;
		// A new view gets its holder attached as the tag, and a reused view gets it back, so
		// findViewById runs once per view.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.grid_item_virtual_keyboard, null);
			holder = new KeyViewHolder();
			holder.keyText = (TextView) convertView.findViewById(R.id.btn_keys);
			holder.deleteView = (RelativeLayout) convertView.findViewById(R.id.imgDelete);
			convertView.setTag(holder);
		} else {
			holder = (KeyViewHolder) convertView.getTag();
		}
		
		// Position 9 keeps a visible text label but gets a fixed grey background to stand apart
		// from the digit keys.
		if (position == 9) {
			holder.deleteView.setVisibility(View.INVISIBLE);
			holder.keyText.setVisibility(View.VISIBLE);
			holder.keyText.setText(items.get(position).get("name"));
			holder.keyText.setBackgroundColor(Color.parseColor("#e0e0e0"));
		} else if (position == 11) {		
			holder.keyText.setBackgroundResource(R.mipmap.keyboard_delete_img);
			holder.deleteView.setVisibility(View.VISIBLE);
			holder.keyText.setVisibility(View.INVISIBLE);
		} else {
			holder.deleteView.setVisibility(View.INVISIBLE);
			holder.keyText.setVisibility(View.VISIBLE);
			holder.keyText.setText(items.get(position).get("name"));
		}
		
		return convertView;
	}
	
	public final class KeyViewHolder {
		public TextView keyText;//键盘按钮
		public RelativeLayout deleteView;//删除按钮
	}
	
}
