/*
 * Gives typed access to the activity_shops_info layout: a nested binding for the included back
 * action bar, a TabLayout and a ViewPager. inflate builds the tree and passes it to bind. bind
 * finds the three children in order and wraps the included bar in its own binding before building
 * this one. The first missing view stops it with a NullPointerException naming its id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sytalix.hdpro.R;

public final class ActivityShopsInfoBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A binding for the included bar rather than a raw view; the bar's children are reached
     * through its own fields.
     */
    @NonNull
    public final CommonActionbarBackBinding navBar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private ActivityShopsInfoBinding(@NonNull LinearLayout rootView,
            @NonNull CommonActionbarBackBinding navBar, @NonNull TabLayout tabLayout,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.navBar = navBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShopsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShopsInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_shops_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShopsInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.nav_bar;
            // The include is found as a plain View and then handed to the bar's own bind, which
            // resolves the views inside it.
            View navBar = rootView.findViewById(id);
            if (navBar == null) {
                break missingId;
            }
            // Wrapping happens here, before tab_layout and viewPager are looked up.
            CommonActionbarBackBinding binding_navBar = CommonActionbarBackBinding.bind(navBar);

            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a top element of another type fails here with a
            // ClassCastException.
            return new ActivityShopsInfoBinding((LinearLayout) rootView, binding_navBar, tabLayout,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
