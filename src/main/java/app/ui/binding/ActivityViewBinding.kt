/*
 * Adds an activity extension that builds a binding delegate for T, where the reified type supplies
 * T's class.
 */
package app.ui.binding

import androidx.activity.ComponentActivity
import com.sytalix.hdpro.common.viewbinding.ActivityViewBindingDelegate
import androidx.viewbinding.ViewBinding

@Throws(NoSuchMethodException::class)
inline fun <reified T : ViewBinding> ComponentActivity.activityViewBinding(): ActivityViewBindingDelegate<T> {
    return ActivityViewBindingDelegate(T::class.java, this)
}
