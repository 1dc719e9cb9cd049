/*
 * Adds a fragment extension that builds a binding delegate for T, where the reified type supplies
 * T's class.
 */
package app.ui.binding

import androidx.fragment.app.Fragment
import com.sytalix.hdpro.common.viewbinding.FragmentViewBindingDelegate
import androidx.viewbinding.ViewBinding

@Throws(NoSuchMethodException::class)
inline fun <reified T : ViewBinding> Fragment.fragmentViewBinding(): FragmentViewBindingDelegate<T> {
    return FragmentViewBindingDelegate(T::class.java, this)
}
