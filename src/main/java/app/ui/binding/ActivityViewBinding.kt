package app.ui.binding

import androidx.activity.ComponentActivity
import com.sytalix.hdpro.common.viewbinding.ActivityViewBindingDelegate
import d.i0.c_2

/**
 * Reified T lets the delegate get the binding class without the caller passing it.
 */
@Throws(NoSuchMethodException::class)
inline fun <reified T : c_2> ComponentActivity.activityViewBinding(): ActivityViewBindingDelegate<T> {
    return ActivityViewBindingDelegate(T::class.java, this)
}
