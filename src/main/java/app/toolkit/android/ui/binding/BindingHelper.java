/*
 * Keeps at most one binding per Context in a static map. attach stores or replaces the entry for a
 * context, and unbind removes the first entry whose binding equals the given one. WeakHashMap keys
 * and WeakReference values mean the map itself keeps neither the context nor the binding alive.
 */
package app.toolkit.android.ui.binding;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps the view binding of each screen while the screen lives.
 */
public class BindingHelper {

    private static final Map<Context, WeakReference<ViewBinding>> bindings = new WeakHashMap<>();

    public static void attach(ViewBinding binding, Context context) {
        bindings.put(context, new WeakReference<>(binding));
    }

    public static void unbind(ViewBinding binding) {
        if (binding != null) {
            Iterator<WeakReference<ViewBinding>> it = bindings.values().iterator();
            while (it.hasNext()) {
                // A cleared reference yields null, which never equals a non-null binding, so stale
                // entries are passed over rather than removed.
                if (binding.equals(it.next().get())) {
                    it.remove();
                    break;
                }
            }
        }
    }
}
