/*
 * Gives subclasses one shared API client and builds per-request header maps whose Cache-Control
 * value is either a no-cache directive or a max-age lifetime in seconds.
 */
package ru.lanvinia.argus.core

import ru.lanvinia.argus.network.ApiModuleForKotlin

open class BaseRepositoryKt {
    val api: ArgusApiKt = ApiModuleForKotlin().getArgusApi()

    protected val RETRY_TIME = 3
    private var MAX_AGE = "max-age"
    protected var NO_CACHE = "no-cache"
    protected var SHOP_AUTH_HEADER = "Authorization"

    // Cache lifetimes in seconds
    protected val halfHourCacheTime: Int
        get() = 1800

    /**
     * Each lifetime scales the previous one: 3600 seconds per hour, 86400 per day, 604800 per
     * week.
     */
    protected val hourCacheTime: Int get() = halfHourCacheTime * 2
    protected val dayCacheTime: Int get() = hourCacheTime * 24
    protected val weekCacheTime: Int get() = dayCacheTime * 7

    protected open fun getCacheHeader(secondsCount: Int): String {
        return "$MAX_AGE=$secondsCount"
    }

    protected fun getHeaders(
        clearCache: Boolean = false,
        cacheTime: Int
    ): HashMap<String, String> {
        val map = HashMap<String, String>()
        // clearCache overrides cacheTime entirely; with false and 1800 the value becomes
        // max-age=1800.
        val cacheControl = if (clearCache) NO_CACHE else getCacheHeader(cacheTime)
        map["Cache-Control"] = cacheControl
        return map
    }

}
