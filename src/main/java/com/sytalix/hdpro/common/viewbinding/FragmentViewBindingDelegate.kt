package com.sytalix.hdpro.common.viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
    bindingClass: Class<T>,
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null
    /**
     * Looked up once, so a binding class without a static bind(View) fails when the delegate is built.
     */
    private val bindMethod: Method = bindingClass.getMethod("bind", View::class.java)

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Built from the fragment's view on first access and dropped when that view is destroyed.
        return binding ?: run {
            val lifecycle = fragment.viewLifecycleOwner.lifecycle
            check(lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                "Cannot access view bindings. View lifecycle is ${lifecycle.currentState}!"
            }
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        binding = null
                    }
                }
            })
            @Suppress("UNCHECKED_CAST")
            val invoke = bindMethod.invoke(null, thisRef.requireView()) as T
            binding = invoke
            invoke
        }
    }
}
