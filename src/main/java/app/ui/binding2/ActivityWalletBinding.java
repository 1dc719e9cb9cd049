/*
 * Binds the activity_wallet layout: an avatar, an included back bar wrapped in its own binding,
 * panels, a RecyclerView, text views and a divider. inflate produces the tree and passes it to
 * bind. bind looks up each child in a fixed order and stops at the first missing one with a
 * NullPointerException naming its id; only a complete set reaches the private constructor. The
 * root is both the value of getRoot and the layoutRoot field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.sytalix.hdpro.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityWalletBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView ivAvatar;

    /**
     * Wraps the include_bar view in its own binding, giving access to the bar's children.
     */
    @NonNull
    public final CommonActionbarBackBinding includeBar;

    @NonNull
    public final ShapeLinearLayout llPanel;

    @NonNull
    public final LinearLayout llProfitDetail;

    @NonNull
    public final LinearLayout llWithDrawRecord;

    /**
     * The same object as rootView. bind assigns it from the root cast rather than from a lookup,
     * so it is never null once bind returns.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final RecyclerView walletList;

    @NonNull
    public final ShapeConstraintLayout sclContainer;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final View divider;

    private ActivityWalletBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView ivAvatar, @NonNull CommonActionbarBackBinding includeBar,
            @NonNull ShapeLinearLayout llPanel, @NonNull LinearLayout llProfitDetail,
            @NonNull LinearLayout llWithDrawRecord, @NonNull ConstraintLayout layoutRoot,
            @NonNull RecyclerView walletList, @NonNull ShapeConstraintLayout sclContainer,
            @NonNull TextView tvBalance, @NonNull TextView tvUnit, @NonNull TextView tvPrice,
            @NonNull View divider) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.includeBar = includeBar;
        this.llPanel = llPanel;
        this.llProfitDetail = llProfitDetail;
        this.llWithDrawRecord = llWithDrawRecord;
        this.layoutRoot = layoutRoot;
        this.walletList = walletList;
        this.sclContainer = sclContainer;
        this.tvBalance = tvBalance;
        this.tvUnit = tvUnit;
        this.tvPrice = tvPrice;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. When attachToParent is true the root is added below, so parent
        // must then be non-null; either way bind always receives the layout root.
        View root = inflater.inflate(R.layout.activity_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWalletBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // From here on the field names follow their use, not the ids: ivAvatar is found by iv,
            // walletList by rvWallet, sclContainer by scl, tvBalance by tv, tvUnit by tv1 and
            // divider by view. Changing a layout id needs the matching id in its lookup.
            id = R.id.iv;
            RoundedImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.include_bar;
            View includeBar = rootView.findViewById(id);
            if (includeBar == null) {
                break missingId;
            }
            // The bar's own bind resolves the views inside the include; this happens before
            // ll_panel and the rest are checked.
            CommonActionbarBackBinding binding_includeBar = CommonActionbarBackBinding.bind(includeBar);

            id = R.id.ll_panel;
            ShapeLinearLayout llPanel = rootView.findViewById(id);
            if (llPanel == null) {
                break missingId;
            }

            id = R.id.llProfitDetail;
            LinearLayout llProfitDetail = rootView.findViewById(id);
            if (llProfitDetail == null) {
                break missingId;
            }

            id = R.id.llWithDrawRecord;
            LinearLayout llWithDrawRecord = rootView.findViewById(id);
            if (llWithDrawRecord == null) {
                break missingId;
            }

            // No lookup is made for layoutRoot. The cast fails with ClassCastException if the
            // layout's top element is not a ConstraintLayout, and the same cast is repeated when
            // the binding is built.
            ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

            id = R.id.rvWallet;
            RecyclerView walletList = rootView.findViewById(id);
            if (walletList == null) {
                break missingId;
            }

            id = R.id.scl;
            ShapeConstraintLayout sclContainer = rootView.findViewById(id);
            if (sclContainer == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tvBalance = rootView.findViewById(id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tvUnit = rootView.findViewById(id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.view;
            // divider is typed as a plain View, so any view class under this id is accepted.
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            return new ActivityWalletBinding((ConstraintLayout) rootView, ivAvatar,
                    binding_includeBar, llPanel, llProfitDetail, llWithDrawRecord, layoutRoot,
                    walletList, sclContainer, tvBalance, tvUnit, tvPrice, divider);
        }
        // Reached only by a break, so id still holds the first id whose lookup returned null.
        // getResourceName turns it into the package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
