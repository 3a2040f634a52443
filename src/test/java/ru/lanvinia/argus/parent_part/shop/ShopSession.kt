package ru.lanvinia.argus.parent_part.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import ru.lanvinia.argus.CoreSession
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.parent_part.shop.core.StoreRepository
import ru.lanvinia.argus.parent_part.shop.core.StoreSettings

/** Sign-in as the app leaves it for the shop: the token, the family and the cached store settings. */
object ShopSession {
    fun open(login: String, password: String) {
        CoreSession.signIn(login, password)
        // as MainPresenter keeps them after sign-in
        var settings: StoreSettings? = null
        StoreRepository().loadStoreSettings().subscribe { settings = it }
        CoreSession.await { settings != null }
        StoreSettings.cacheModel = settings
    }

    /** Runs [action] and returns the first value other than Loading that [data] gets after it. */
    fun <T> next(data: LiveData<State<T>>, action: () -> Unit): State<T> = nextValue(data, action) { it !is State.Loading }

    fun <T> nextValue(data: LiveData<T>, action: () -> Unit, done: (T) -> Boolean = { true }): T {
        val seen = ArrayList<T>()
        val observer = Observer<T> { seen.add(it) }
        data.observeForever(observer)
        seen.clear()
        try {
            action()
            CoreSession.await { seen.any(done) }
            return seen.first(done)
        } finally {
            data.removeObserver(observer)
        }
    }
}
