package lib.app.shared.tab.control;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Shows one of the tab fragments in the container and hides the others.
 */
public class TabController {

    private final FragmentActivity activity;
    private final List<Fragment> fragments;
    private final int containerId;
    /**
     * -1 until the first switch, so setCurrentTab(0) from init() always runs.
     */
    private int currentTab = -1;

    public TabController(FragmentActivity activity, List<Fragment> fragments, int containerId) {
        this.activity = activity;
        this.fragments = fragments;
        this.containerId = containerId;
    }

    public void init() {
        setCurrentTab(0);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int index) {
        // Out-of-range indexes and the tab already shown are ignored. With an empty list, every
        // index is out of range.
        if (index < 0 || index >= fragments.size() || index == currentTab) {
            return;
        }
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == index) {
                if (!fragment.isAdded()) {
                    ft.add(containerId, fragment, "tab" + i);
                }
                ft.show(fragment);
            } else if (fragment.isAdded()) {
                ft.hide(fragment);
            }
        }
        // Does not throw once the activity's state is saved, but such a switch may be lost on
        // restore.
        ft.commitAllowingStateLoss();
        currentTab = index;
    }
}
