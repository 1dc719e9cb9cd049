package app.toolkit.android.ui.binding;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps the view binding of each screen while the screen lives.
 */
public class BindingHelper {

    private static final Map<Context, ViewBinding> bindings = new WeakHashMap<>();

    public static void attach(ViewBinding binding, Context context) {
        bindings.put(context, binding);
    }

    public static void unbind(ViewBinding binding) {
        if (binding != null) {
            bindings.values().remove(binding);
        }
    }
}
