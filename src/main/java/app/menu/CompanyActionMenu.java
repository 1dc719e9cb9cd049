/*
 * Bottom popup with three fixed text rows filled from the first three MenuItems. Rows with no
 * matching item are hidden, and items past the third get no row. A tap dismisses the popup and
 * then reports the row position and the item id to the caller's AdapterView listener. The first
 * size passed to setupWindow grows with the item count.
 */
package app.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.sytalix.hdpro.R;

import java.util.List;

import base.popup.BottomPopupWindow;
import base.util.DensityUtil;

/**
 * 股份动作菜单
 *
 */
public class CompanyActionMenu extends BottomPopupWindow {

    private View rootView;
    private TextView item1View;
    private TextView item2View;
    private TextView item3View;
    private View line2View;
    private View line3View;

    /**
     * Must hold at least one item; it is read again when the second and third rows are tapped.
     */
    private List<MenuItem> items = null;

    /**
     *
     * @param listener 回调函数，前：父控件，中：子控件，后1是序号，后2是id
     */
    public CompanyActionMenu(Context context, List<MenuItem> items ,final AdapterView.OnItemClickListener listener) {
        super(context);

        this.items = items;
        // 初始化视图，事件监听
        initViews(context,listener);

        // Example: 3 items give 180 dp, which DensityUtil converts to pixels; a fourth item would
        // add 60 dp without adding a row.
        setupWindow(rootView, DensityUtil.dp2px(context,items.size() * 60),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    private void initViews(Context context, final AdapterView.OnItemClickListener listener) {
        // Sets the context field inherited from BottomPopupWindow.
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.popwindow_company_action_menu, null);

        item1View = rootView.findViewById(R.id.tvItem1);
        // An empty list throws here. The first item is captured now, while the second and third
        // are looked up in the list at click time.
        final MenuItem item = items.get(0);
        item1View.setText(item.getTitle());
        item2View = rootView.findViewById(R.id.tvItem2);
        line2View = rootView.findViewById(R.id.tvItemLine2);
        if(items.size() >= 2){
            item2View.setVisibility(View.VISIBLE);
            line2View.setVisibility(View.VISIBLE);
            MenuItem secondItem = items.get(1);
            item2View.setText(secondItem.getTitle());
        }else{
            // INVISIBLE keeps the row's space in the layout, and an invisible view gets no touch
            // events, so its click listener cannot fire.
            item2View.setVisibility(View.INVISIBLE);
            line2View.setVisibility(View.INVISIBLE);
        }
        item3View = rootView.findViewById(R.id.tvItem3);
        line3View = rootView.findViewById(R.id.tvItemLine3);
        if(items.size() >= 3){
            item3View.setVisibility(View.VISIBLE);
            line3View.setVisibility(View.VISIBLE);
            MenuItem thirdItem = items.get(2);
            item3View.setText(thirdItem.getTitle());
        }else{
            item3View.setVisibility(View.INVISIBLE);
            line3View.setVisibility(View.INVISIBLE);
        }

        item1View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets a null parent, the first row's view, the position (0, 1 or 2)
                // and the MenuItem id.
                dismiss();
                if (listener != null) {
                    listener.onItemClick(null, item1View, 0, item.getId());
                }
            }
        });
        item2View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    MenuItem item = items.get(1);
                    listener.onItemClick(null, item1View, 1, item.getId());
                }
            }
        });
        item3View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    MenuItem item = items.get(2);
                    listener.onItemClick(null, item1View, 2, item.getId());
                }
            }
        });
    }

    @Override
    public int getWindowStyle() {
        return -1;
    }
}
