/*
 * Binds the adapter_data_common_item_group layout, whose LinearLayout root holds a single required
 * TextView for a group title. inflate creates the tree and passes it to bind. bind looks up that
 * one view and builds the binding, or throws a NullPointerException naming the id if the view is
 * absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytalix.hdpro.R;

public final class AdapterDataCommonItemGroupBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvMenuTitle;

    private AdapterDataCommonItemGroupBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvMenuTitle) {
        this.rootView = rootView;
        this.tvMenuTitle = tvMenuTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterDataCommonItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDataCommonItemGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below so that bind gets the row's root. With attachToParent
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.adapter_data_common_item_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDataCommonItemGroupBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.tv_menu_title;
            TextView tvMenuTitle = rootView.findViewById(id);
            if (tvMenuTitle == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the given view is not a LinearLayout.
            return new AdapterDataCommonItemGroupBinding((LinearLayout) rootView, tvMenuTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
