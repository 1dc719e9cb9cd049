// Stand-in for androidx.viewbinding.ViewBinding (Android Gradle plugin's view binding runtime),
// which no registry reachable here serves: the one-method interface the binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
