/*
 * Binds one list row of the adapter_my_profit_estimate_item layout. The row has a logo, a content
 * container, an inner shape layout, text views for title, subtitle, bank number, fee, amount, date
 * and status, and a divider. inflate yields the row tree and passes it to bind, which looks up
 * every child in a fixed order. The first absent view ends bind with a NullPointerException naming
 * its id; otherwise the private constructor stores all eleven references.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;

public final class AdapterMyProfitEstimateItemBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The root of the row. bind casts the given view to ShapeConstraintLayout, so the layout's top
     * element must have that type.
     */
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final RelativeLayout rlContent;

    /**
     * Looked up by id scl. It has the same type as the root, but this reference comes from the id
     * search, not from the cast root.
     */
    @NonNull
    public final ShapeConstraintLayout sclRoot;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvBankNumber;

    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final ShapeTextView tvStatus;

    @NonNull
    public final View divider;

    private AdapterMyProfitEstimateItemBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull ImageView ivLogo, @NonNull RelativeLayout rlContent,
            @NonNull ShapeConstraintLayout sclRoot, @NonNull TextView tvTitle,
            @NonNull TextView tvSubtitle, @NonNull TextView tvBankNumber, @NonNull TextView tvFee,
            @NonNull TextView tvAmount, @NonNull TextView tvDate, @NonNull ShapeTextView tvStatus,
            @NonNull View divider) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.rlContent = rlContent;
        this.sclRoot = sclRoot;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvBankNumber = tvBankNumber;
        this.tvFee = tvFee;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMyProfitEstimateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMyProfitEstimateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false sizes the row for a container such as a list without attaching
        // it. Attaching by hand below keeps bind working on the row root, and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_my_profit_estimate_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMyProfitEstimateItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.ivLogo;
            ImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            // Several field names do not match their ids: rlContent uses rl, sclRoot scl, tvTitle
            // tv1, tvSubtitle tv20, tvAmount tv50, tvDate tv51, tvStatus tv52 and divider view. A
            // renamed layout id needs its lookup changed here too.
            id = R.id.rl;
            RelativeLayout rlContent = rootView.findViewById(id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.scl;
            ShapeConstraintLayout sclRoot = rootView.findViewById(id);
            if (sclRoot == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv20;
            TextView tvSubtitle = rootView.findViewById(id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tvBankNumber;
            TextView tvBankNumber = rootView.findViewById(id);
            if (tvBankNumber == null) {
                break missingId;
            }

            id = R.id.tvFee;
            TextView tvFee = rootView.findViewById(id);
            if (tvFee == null) {
                break missingId;
            }

            id = R.id.tv50;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv51;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv52;
            // The result is cast to ShapeTextView on assignment, so a plain TextView under tv52
            // throws ClassCastException instead of being treated as missing.
            ShapeTextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.view;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            return new AdapterMyProfitEstimateItemBinding((ShapeConstraintLayout) rootView, ivLogo,
                    rlContent, sclRoot, tvTitle, tvSubtitle, tvBankNumber, tvFee, tvAmount, tvDate,
                    tvStatus, divider);
        }
        // id holds the first id whose lookup returned null; getResourceName gives its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
