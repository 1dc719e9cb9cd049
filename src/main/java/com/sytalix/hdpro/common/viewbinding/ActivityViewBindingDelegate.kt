/*
 * Read-only property delegate that finds an activity's view binding on first read. It calls the
 * binding class's static bind(View) through reflection on each child of the content frame and
 * caches the first match. The same first read adds a lifecycle observer that unbinds and drops the
 * cached binding on ON_DESTROY.
 */
package com.sytalix.hdpro.common.viewbinding

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.toolkit.android.ui.binding.BindingHelper
import java.lang.reflect.Method
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActivityViewBindingDelegate<T:ViewBinding>(
    bindingClass:Class<T>,
    private val activity: ComponentActivity
) : ReadOnlyProperty<Activity, T> {
    private var binding: T? = null
    private val bindMethod: Method = bindingClass.getMethod("bind", View::class.java)

    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        return binding ?: run {
            val lifecycle =  activity.lifecycle
            // DESTROYED is the only state below INITIALIZED, so reads fail only after destruction.
            check(lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)){
                "Cannot access view bindings. View lifecycle is ${lifecycle.currentState}!"
            }
            activity.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        BindingHelper.unbind(binding)
                        binding = null
                    }
                }
            })


            val contentView = thisRef.findViewById<ViewGroup>(android.R.id.content)
            val childCount = contentView.childCount
            // 依次尝试绑定内容区的子 View，第一个绑定成功的即为结果
            for (index in 0 until childCount) {
                val childAt = contentView.getChildAt(index)
                // A child of the wrong layout makes bind throw; runCatching turns that into null
                // and the loop moves on.
                val invoke = runCatching { bindMethod.invoke(null, childAt) }.getOrNull() as T?
                if (invoke != null) {
                    binding = invoke
                    BindingHelper.attach(invoke, activity)
                    break
                }
            }
            // Throws if no child bound, for example when read before setContentView.
            binding!!
        }
    }
}
