package app.ui.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.HashMap;

/**
 * A StateListDrawable that also lets you get back the Drawable assigned to each view state.
 */
public class StateDrawable extends StateListDrawable {
    /**
     * These arrays are the map keys. The getters only find drawables added through these same
     * instances, because int[] keys compare by identity.
     */
    private static final int[] emptyState = new int[]{};
    private static final int[] pressedState = new int[]{android.R.attr.state_pressed};
    private static final int[] checkedState = new int[]{android.R.attr.state_checked};
    /**
     * The negated attribute matches when the view is not enabled.
     */
    private static final int[] disabledState = new int[]{-android.R.attr.state_enabled};
    private static final int[] focusedState = new int[]{android.R.attr.state_focused};
    private static final int[] selectedState = new int[]{android.R.attr.state_selected};

    // Keyed by array identity, so lookups only match the state arrays passed to addState.
    private final HashMap<int[], Drawable> stateDrawables = new HashMap<int[], Drawable>();

    /**
     * Gets the drawable set for the checked state.
     */
    public Drawable getCheckedDrawable() {
        // Returns null if no non-null drawable was set for this state.
        return stateDrawables.get(checkedState);
    }

    @Override
    public void addState(int[] stateSet, Drawable drawable) {
        super.addState(stateSet, drawable);
        // A null drawable still goes to the superclass but leaves the map untouched, so the getter
        // keeps returning any earlier drawable for that state.
        if (drawable == null) {
            return;
        }
        // The map keeps only the latest drawable per array, but the superclass appends a new entry
        // on every call and matches the first one that fits. After a second set call for the same
        // state, the getter returns the newer drawable while the older one may still be the one
        // drawn.
        stateDrawables.put(stateSet, drawable);
    }

    /**
     * Gets the drawable set for the empty (default) state.
     */
    public Drawable getEmptyDrawable() {
        return stateDrawables.get(emptyState);
    }

    /**
     * Gets the drawable set for the disabled state.
     */
    public Drawable getDisabledDrawable() {
        return stateDrawables.get(disabledState);
    }

    /**
     * Gets the drawable set for the focused state.
     */
    public Drawable getFocusedDrawable() {
        return stateDrawables.get(focusedState);
    }

    /**
     * Gets the drawable set for the pressed state.
     */
    public Drawable getPressedDrawable() {
        return stateDrawables.get(pressedState);
    }

    /**
     * Gets the drawable set for the selected state.
     */
    public Drawable getSelectedDrawable() {
        return stateDrawables.get(selectedState);
    }

    /**
     * Sets the drawable shown in the checked state.
     *
     * @param drawable Drawable for the state.
     */
    public void setCheckedDrawable(Drawable drawable) {
        addState(checkedState, drawable);
    }

    /**
     * Sets the drawable shown in the empty (default) state.
     *
     * @param drawable Drawable for the state.
     */
    public void setEmptyDrawable(Drawable drawable) {
        // The empty set matches every state, so any state added after this one is never reached.
        // Call this setter last.
        addState(emptyState, drawable);
    }

    /**
     * Sets the drawable shown in the disabled state.
     *
     * @param drawable Drawable for the state.
     */
    public void setDisabledDrawable(Drawable drawable) {
        addState(disabledState, drawable);
    }

    /**
     * Sets the drawable shown in the focused state.
     *
     * @param drawable Drawable for the state.
     */
    public void setFocusedDrawable(Drawable drawable) {
        addState(focusedState, drawable);
    }

    /**
     * Sets the drawable shown in the pressed state.
     *
     * @param drawable Drawable for the state.
     */
    public void setPressedDrawable(Drawable drawable) {
        addState(pressedState, drawable);
    }

    /**
     * Sets the drawable shown in the selected state.
     *
     * @param drawable Drawable for the state.
     */
    public void setSelectedDrawable(Drawable drawable) {
        addState(selectedState, drawable);
    }
}
