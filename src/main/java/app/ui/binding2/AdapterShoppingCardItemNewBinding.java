/*
 * Binds one item of the adapter_shopping_card_item_new layout. The item has add, move and quantity
 * buttons, badge, icon and sold-out images, and text views for property detail, name and price.
 * inflate builds the item tree and passes it to bind, which looks up each child in order. It stops
 * at the first absent one with a NullPointerException naming its id. The root FrameLayout is both
 * the value of getRoot and the flContent field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.shape.R;
import com.hjq.shape.view.ShapeTextView;
import com.libray.basetools.view.imageview.RoundImageView;

public final class AdapterShoppingCardItemNewBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ShapeTextView btnAdd;

    /**
     * The same object as rootView, taken from the root cast in bind rather than from a lookup.
     */
    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final ImageView ivBadge;

    @NonNull
    public final RoundImageView ivIcon;

    @NonNull
    public final ImageView ivSoldOut;

    @NonNull
    public final ShapeTextView btnMove;

    @NonNull
    public final TextView tvPropDetail;

    @NonNull
    public final ShapeTextView btnQuantity;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    private AdapterShoppingCardItemNewBinding(@NonNull FrameLayout rootView,
            @NonNull ShapeTextView btnAdd, @NonNull FrameLayout flContent, @NonNull ImageView ivBadge,
            @NonNull RoundImageView ivIcon, @NonNull ImageView ivSoldOut,
            @NonNull ShapeTextView btnMove, @NonNull TextView tvPropDetail,
            @NonNull ShapeTextView btnQuantity, @NonNull TextView tvName, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.flContent = flContent;
        this.ivBadge = ivBadge;
        this.ivIcon = ivIcon;
        this.ivSoldOut = ivSoldOut;
        this.btnMove = btnMove;
        this.tvPropDetail = tvPropDetail;
        this.btnQuantity = btnQuantity;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterShoppingCardItemNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterShoppingCardItemNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The unqualified R in this class is the shape library's resource class, so the app's
        // layout and ids are written with the full package. Inflation never attaches here; with
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(com.sytalix.hdpro.R.layout.adapter_shopping_card_item_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterShoppingCardItemNewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.add;
            ShapeTextView btnAdd = rootView.findViewById(id);
            if (btnAdd == null) {
                break missingId;
            }

            // No lookup is needed for the container. A root that is not a FrameLayout fails here
            // with ClassCastException.
            FrameLayout flContent = (FrameLayout) rootView;

            id = com.sytalix.hdpro.R.id.ivBadge;
            ImageView ivBadge = rootView.findViewById(id);
            if (ivBadge == null) {
                break missingId;
            }

            id = com.sytalix.hdpro.R.id.ivIcon;
            // The assignment casts the found view, so a different image class under ivIcon throws
            // ClassCastException instead of reaching the null check.
            RoundImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = com.sytalix.hdpro.R.id.iv_sold_out;
            ImageView ivSoldOut = rootView.findViewById(id);
            if (ivSoldOut == null) {
                break missingId;
            }

            // btnMove, tvPropDetail and btnQuantity map to the ids move, propDetail and quantity.
            // A renamed id in the layout needs the matching lookup changed here.
            id = com.sytalix.hdpro.R.id.move;
            ShapeTextView btnMove = rootView.findViewById(id);
            if (btnMove == null) {
                break missingId;
            }

            id = com.sytalix.hdpro.R.id.propDetail;
            TextView tvPropDetail = rootView.findViewById(id);
            if (tvPropDetail == null) {
                break missingId;
            }

            id = com.sytalix.hdpro.R.id.quantity;
            ShapeTextView btnQuantity = rootView.findViewById(id);
            if (btnQuantity == null) {
                break missingId;
            }

            id = com.sytalix.hdpro.R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = com.sytalix.hdpro.R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            return new AdapterShoppingCardItemNewBinding((FrameLayout) rootView, btnAdd, flContent,
                    ivBadge, ivIcon, ivSoldOut, btnMove, tvPropDetail, btnQuantity, tvName, tvPrice);
        }
        // id still holds the first id whose lookup returned null. getResourceName gives its
        // package:type/entry form; for example, a missing tvName yields a message ending in
        // id/tvName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
