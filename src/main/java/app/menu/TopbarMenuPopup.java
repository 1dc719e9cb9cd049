/*
 * Popup that shows title-only MenuItems in a ListView, 130 dp in its first size. A tap dismisses
 * the popup and then forwards the ListView's click to the caller's listener.
 */
package app.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.sytalix.hdpro.R;

import java.util.List;

import base.popup.BottomPopupWindow;
import base.util.DensityUtil;

/**
 * 菜单
 *
 */
public class TopbarMenuPopup extends BottomPopupWindow {

    private View rootView;
    private ListView listView;

    private List<MenuItem> items = null;

    public TopbarMenuPopup(Context context, List<MenuItem> items ,final AdapterView.OnItemClickListener listener) {
        super(context);

        this.items = items;
        // 初始化视图，事件监听
        initViews(context,listener);

        // The 130 dp size is fixed and does not depend on the item count or title length.
        setupWindow(rootView, DensityUtil.dp2px(context,130),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    private void initViews(Context context, final AdapterView.OnItemClickListener listener) {
        this.context = context;
        MenuItemAdapter adapter = new MenuItemAdapter(this.context, items);
        rootView = LayoutInflater.from(context).inflate(R.layout.popwindow_topbar_menu, null);
        listView = (ListView) rootView.findViewById(R.id.listview);
        listView.setAdapter(adapter);
        // With a null listener no click handler is set, so rows still show but tapping one neither
        // dismisses nor reports anything.
        if (listener != null) {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    dismiss();
                    // The id forwarded is MenuItemAdapter's getItemId, which is always 0, so the
                    // caller must use the position.
                    listener.onItemClick(parent, view, position, id);
                }
            });
        }
    }

    @Override
    public int getWindowStyle() {
        return -1;
    }
}
