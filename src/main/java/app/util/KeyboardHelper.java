/*
 * attach clears the given field's focus and then hides the soft keyboard through the stored
 * activity's InputMethodManager, using the field's window token; it registers no listener.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import android.view.inputmethod.InputMethodManager;

/**
 * Closes the soft keyboard that an input field of the activity opened.
 */
public class KeyboardHelper {

    private final Activity activity;

    public KeyboardHelper(Activity activity) {
        this.activity = activity;
    }

    public void attach(EditText editText) {
        editText.clearFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 hides the keyboard whether it was opened implicitly or explicitly.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
