package app.ui.binding

import androidx.fragment.app.Fragment
import com.sytalix.hdpro.common.viewbinding.FragmentViewBindingDelegate
import d.i0.c_2

/**
 * Reified T passes the binding class to the fragment delegate.
 */
@Throws(NoSuchMethodException::class)
inline fun <reified T : c_2> Fragment.fragmentViewBinding(): FragmentViewBindingDelegate<T> {
    return FragmentViewBindingDelegate(T::class.java, this)
}
