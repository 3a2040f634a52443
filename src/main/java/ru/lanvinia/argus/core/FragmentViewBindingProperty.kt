package ru.lanvinia.argus.core

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The binding of a fragment's view, made by [viewBinder] on first use and dropped when the view
 * is destroyed, so a new view gets a new binding.
 */
class FragmentViewBindingProperty<F : Fragment, V : ViewBinding>(
    private val viewBinder: (View) -> V
) : ReadOnlyProperty<F, V> {

    private var binding: V? = null

    override fun getValue(thisRef: F, property: KProperty<*>): V {
        binding?.let { return it }
        val viewLifecycle = thisRef.viewLifecycleOwner.lifecycle
        val newBinding = viewBinder(thisRef.requireView())
        viewLifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding = null
            }
        })
        binding = newBinding
        return newBinding
    }
}
