/*
 * Supplies lazily created view models built by a creator lambda, optionally running a hook on each
 * new instance, scoped either to the owner's own store or to a fragment's hosting activity. The
 * reified overloads only pass the class on to the KClass versions, which wrap everything in a
 * ViewModelLazy whose factory is consulted only when the store has no cached instance.
 */
package ru.lanvinia.argus.core

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass
import kotlin.reflect.full.createInstance

class ViewModelProviderFactory<VM : ViewModel>(
    private val creator: () -> VM,
    private val hook: ((VM) -> Unit)? = null
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored; the creator's result is cast to the requested type, and the hook runs
     * before the instance is returned and stored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun<T : ViewModel> create(modelClass: Class<T>): T {
        return creator().apply { hook?.invoke(this) } as T
    }
}

inline fun <reified VM : ViewModel> ViewModelStoreOwner.viewModelFactory(noinline creator: (() -> VM)? = null, noinline hook: ((VM) -> Unit)? = null) =
    viewModelFactory(VM::class, creator, hook)

// Without a creator the view model is instantiated reflectively from its no-arg constructor
fun <VM : ViewModel> ViewModelStoreOwner.viewModelFactory(clazz: KClass<VM>, creator: (() -> VM)? = null, hook: ((VM) -> Unit)? = null) =
    ViewModelLazy(
        clazz,
        { viewModelStore },
        { ViewModelProviderFactory(creator ?: { clazz.createInstance() }, hook) }
    )

inline fun <reified VM : ViewModel> Fragment.activityViewModelFactory(noinline creator: (() -> VM)? = null, noinline hook: ((VM) -> Unit)? = null) =
    activityViewModelFactory(VM::class, creator, hook)

// Scoped to the hosting activity's view model store
fun <VM : ViewModel> Fragment.activityViewModelFactory(clazz: KClass<VM>, creator: (() -> VM)? = null, hook: ((VM) -> Unit)? = null) =
    ViewModelLazy(
        clazz,
        { requireActivity().viewModelStore },
        { ViewModelProviderFactory(creator ?: { clazz.createInstance() }, hook) }
    )
