package lib.app.shared.tab.item;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * One bottom tab: its icon and label change between the normal and the selected look.
 */
public class MainTab {

    private ImageView icon;
    private TextView label;
    private int normalIcon;
    private int selectedIcon;
    /**
     * Color values, not resource ids: they go straight to setTextColor.
     */
    private int normalColor;
    private int selectedColor;

    public void bindViews(ImageView icon, TextView label) {
        this.icon = icon;
        this.label = label;
    }

    public void setIcons(int normalIcon, int selectedIcon) {
        this.normalIcon = normalIcon;
        this.selectedIcon = selectedIcon;
    }

    public void setTextColors(int normalColor, int selectedColor) {
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
    }

    /**
     * Needs bindViews first, since icon and label start null. Icons and colors never set stay 0.
     */
    public void select() {
        icon.setImageResource(selectedIcon);
        label.setTextColor(selectedColor);
    }

    public void unselect() {
        icon.setImageResource(normalIcon);
        label.setTextColor(normalColor);
    }
}
