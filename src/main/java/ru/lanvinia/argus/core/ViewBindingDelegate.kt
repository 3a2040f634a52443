package ru.lanvinia.argus.core

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Creates a delegate that binds the fragment's view with [viewBinder].
 */
fun <F: Fragment, V: ViewBinding> viewBinding(viewBinder: (View) -> V): FragmentViewBindingProperty<F, V> {
    // viewBinder fixes only V; F comes from the call site.
    return FragmentViewBindingProperty(viewBinder)
}
