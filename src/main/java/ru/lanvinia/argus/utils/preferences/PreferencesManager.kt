/*
 * Declares typed storage and lookup of preference values by PreferencesKey, with defaults used
 * when nothing is stored.
 */
package ru.lanvinia.argus.utils.preferences

interface PreferencesManager {

    fun put(key: PreferencesKey, value: Any)

    fun getInt(key: PreferencesKey, defaultValue: Int = -1): Int

    /**
     * Returns null when the key is absent, instead of a default.
     */
    fun getInt(key: PreferencesKey): Int?

    fun getFloat(key: PreferencesKey, defaultValue: Float = 0f): Float

    fun getDouble(key: PreferencesKey, defaultValue: Double = 0.0): Double

    fun hasValue(key: PreferencesKey): Boolean

    fun getString(key: PreferencesKey, defaultValue: String? = null): String?

    fun getBoolean(key: PreferencesKey, defaultValue: Boolean = false): Boolean
}
