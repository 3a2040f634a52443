/*
 * Persists preference values in one app-private SharedPreferences file, addressed by each
 * PreferencesKey's key string. put dispatches on the value's runtime type and applies each edit
 * asynchronously, and reads call the matching typed getter, so a value should be read back as the
 * type it was written with.
 */
package ru.lanvinia.argus.utils.preferences

import android.content.Context
import android.content.SharedPreferences

class PreferencesManagerImpl (context: Context) : PreferencesManager {

    private val sharedPreferences: SharedPreferences

    init {
        // The file is named after the app package, so every instance shares the same stored
        // values.
        sharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    override fun put(key: PreferencesKey, value: Any) {
        // Only Int, String, Boolean and Double are accepted; a Float or Long reaches the else
        // branch and throws.
        when (value) {
            is Int -> sharedPreferences.edit().putInt(key.key, value).apply()
            is String -> sharedPreferences.edit().putString(key.key, value).apply()
            is Boolean -> sharedPreferences.edit().putBoolean(key.key, value).apply()
            is Double -> sharedPreferences.edit().putFloat(key.key, value.toFloat()).apply()
            else -> throw Exception("PreferencesManager не умеет работать с типом данных ${value.javaClass}")
        }
    }

    override fun getInt(key: PreferencesKey, defaultValue: Int): Int {
        return sharedPreferences.getInt(key.key, defaultValue)
    }

    override fun getInt(key: PreferencesKey): Int? {
        return when (sharedPreferences.contains(key.key)) {
            true -> sharedPreferences.getInt(key.key, 0)
            false -> null
        }
    }

    override fun getFloat(key: PreferencesKey, defaultValue: Float): Float {
        return sharedPreferences.getFloat(key.key, defaultValue)
    }

    override fun getDouble(key: PreferencesKey, defaultValue: Double): Double {
        // The value is stored as a Float, so a Double of 0.1 comes back as 0.10000000149011612.
        return sharedPreferences.getFloat(key.key, defaultValue.toFloat()).toDouble()
    }

    override fun hasValue(key: PreferencesKey): Boolean {
        return sharedPreferences.contains(key.key)
    }

    override fun getString(key: PreferencesKey, defaultValue: String?): String? {
        return sharedPreferences.getString(key.key, defaultValue)
    }

    override fun getBoolean(key: PreferencesKey, defaultValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key.key, defaultValue)
    }
}
