/*
 * Holds typed references to the views of the activity_quota_mange layout, so callers reach them
 * without repeated id lookups. Either inflate builds the view tree and hands it to bind, or bind
 * is given a tree that is already inflated. bind looks up each required child in a fixed order.
 * Only when all eleven are found does it call the private constructor, which stores them in final
 * fields. A missing view ends in a NullPointerException that names its resource, so a finished
 * binding never holds a null reference.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.view.ArcSeekBar;

public final class ActivityQuotaMangeBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The layout's top view, returned by getRoot. bind casts the given root to ConstraintLayout,
     * so a layout whose top element has another type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ArcSeekBar arcProgress;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ShapeTextView tvTag;

    @NonNull
    public final TextView tvLabel1;

    @NonNull
    public final TextView tvLabel2;

    @NonNull
    public final TextView tvLabel3;

    @NonNull
    public final TextView tvLabel4;

    /**
     * Only bind calls this, and only after every lookup has succeeded; it copies the references
     * without checking them again.
     */
    private ActivityQuotaMangeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBackground,
            @NonNull TextView tvTitle, @NonNull ArcSeekBar arcProgress, @NonNull ImageView ivBg,
            @NonNull ConstraintLayout clContent, @NonNull ImageView ivIcon, @NonNull ShapeTextView tvTag,
            @NonNull TextView tvLabel1, @NonNull TextView tvLabel2, @NonNull TextView tvLabel3,
            @NonNull TextView tvLabel4) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.tvTitle = tvTitle;
        this.arcProgress = arcProgress;
        this.ivBg = ivBg;
        this.clContent = clContent;
        this.ivIcon = ivIcon;
        this.tvTag = tvTag;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuotaMangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root's layout parameters from
        // the XML are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuotaMangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only so the root's layout parameters are generated for it, and always
        // passes false for attaching. Attaching happens below by hand, so bind receives the layout
        // root; a true flag would make inflate return the parent instead.
        View root = inflater.inflate(R.layout.activity_quota_mange, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuotaMangeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Lookups run in this fixed order, so when several views are absent the exception
            // names only the first one in this sequence.
            id = R.id.ivBackground;
            // findViewById searches the whole subtree, and its result is cast to the variable's
            // type on assignment. A view with this id but another class throws ClassCastException
            // rather than reaching the null check.
            ImageView ivBackground = rootView.findViewById(id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.arcProgress;
            ArcSeekBar arcProgress = rootView.findViewById(id);
            if (arcProgress == null) {
                break missingId;
            }

            // From here on the field names differ from the ids: ivBg comes from id bg, clContent
            // from cl, ivIcon from iv and tvTag from tv1. Renaming an id in the layout needs the
            // matching change in its lookup.
            id = R.id.bg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.cl;
            ConstraintLayout clContent = rootView.findViewById(id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv1;
            ShapeTextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tvLabel1;
            TextView tvLabel1 = rootView.findViewById(id);
            if (tvLabel1 == null) {
                break missingId;
            }

            id = R.id.tvLabel2;
            TextView tvLabel2 = rootView.findViewById(id);
            if (tvLabel2 == null) {
                break missingId;
            }

            id = R.id.tvLabel3;
            TextView tvLabel3 = rootView.findViewById(id);
            if (tvLabel3 == null) {
                break missingId;
            }

            id = R.id.tvLabel4;
            TextView tvLabel4 = rootView.findViewById(id);
            if (tvLabel4 == null) {
                break missingId;
            }

            // The root itself is cast, not looked up, and is stored alongside the children found
            // above.
            return new ActivityQuotaMangeBinding((ConstraintLayout) rootView, ivBackground,
                    tvTitle, arcProgress, ivBg, clContent, ivIcon, tvTag, tvLabel1, tvLabel2,
                    tvLabel3, tvLabel4);
        }
        // getResourceName turns the numeric id back into its full package:type/entry name for the
        // message. For example, a missing tvTitle yields a message ending in id/tvTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
