/*
 * Plain menu entry that holds an id, a title and an optional icon resource, read by the menu
 * adapters and popups.
 */
package app.menu;

/**
 * 菜单项目
 *
 */
public class MenuItem {

    private int id;
    private String title;

    /**
     * Stays 0 when the two-argument constructor is used.
     */
    private int iconRes;

    public MenuItem(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public MenuItem(int id, String title, int iconRes) {
        this.id = id;
        this.title = title;
        this.iconRes = iconRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
