/*
 * Overlays a mask view on a given FrameLayout with a ripple and a sliding button animation, and
 * removes it on any tap or long press. show attaches the mask to the parent, first detaching it
 * from a previous parent, and starts the animation; dismiss detaches it from the last parent. A
 * click on the button dismisses the mask and then notifies the listener, but only when a listener
 * is set.
 */
package app.module.core.tabfour.popup;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.view.ItemMaskLayout;
import com.sytalix.hdpro.common.view.RippleLayout;

public class RippleMaskPopup {
    private FrameLayout parentLayout;
    private ItemMaskLayout maskLayout;
    private AnimatorSet animatorSet;
    private RippleMaskListener listener;

    public RippleMaskPopup(Context context) {
        maskLayout = new ItemMaskLayout(context);
        TextView textView = (TextView) maskLayout.findViewById(R.id.btn_find_same);
        animatorSet = new AnimatorSet();
        RippleLayout rippleLayout = (RippleLayout) maskLayout.findViewById(R.id.mask_bg);
        ObjectAnimator radiusAnimator = rippleLayout.getRadiusAnimator();
        // Offsets are converted from dp to pixels; for example, at density 2.0, 55dp gives 110 px
        // and 45dp gives 90 px.
        int dp55 = dpToPx(context, 55);
        int dp45 = dpToPx(context, 45);
        ObjectAnimator moveLeftAnimator = ObjectAnimator.ofFloat(textView, "translationX", -dp55, -dp45);
        ObjectAnimator moveLeftTextAnimator = ObjectAnimator.ofFloat(textView, "translationX", 0, -dp55);
        // The text slides from 0 to -55dp together with the radius animation. Once the radius
        // finishes, a second animator moves it from -55dp back to -45dp.
        animatorSet.play(radiusAnimator).with(moveLeftTextAnimator);
        animatorSet.play(radiusAnimator).before(moveLeftAnimator);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        // The 200 ms duration and the interpolator apply to each child animator, so the two-step
        // sequence lasts about 400 ms.
        animatorSet.setDuration(200L);

        maskLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        maskLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                dismiss();
                return true;
            }
        });

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the button click does nothing, not even dismiss.
                if (RippleMaskPopup.this.listener != null) {
                    dismiss();
                    RippleMaskPopup.this.listener.onTargetClick();
                }
            }
        });
    }

    private int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating; for
        // example, 45 × 1.5 = 67.5 becomes 68.
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    public void dismiss() {
        if (this.parentLayout != null) {
            this.parentLayout.removeView(this.maskLayout);
        }

    }

    public void setListener(RippleMaskListener listener) {
        this.listener = listener;
    }

    public synchronized void show(FrameLayout parentLayout) {
        if (this.parentLayout != null) {
            this.parentLayout.removeView(this.maskLayout);
        }

        this.parentLayout = parentLayout;
        parentLayout.addView(this.maskLayout);
        this.animatorSet.start();
    }

    public interface RippleMaskListener {
        void onDismiss();

        void onTargetClick();
    }
}
