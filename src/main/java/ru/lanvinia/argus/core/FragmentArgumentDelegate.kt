/*
 * Builds property delegates that keep a Fragment's values in its arguments Bundle, so each read or
 * write of a property goes straight to that Bundle. Values are stored under the given key or, when
 * the key is null, under the property's own name. Every delegate creates and attaches an empty
 * Bundle on first access if the fragment has none, so properties can be set before the fragment is
 * shown. String, Boolean and Int delegates fall back to a default lambda; the non-null
 * Serializable and Parcelable delegates throw when nothing is stored, and the nullable Parcelable
 * one returns null.
 */
package ru.lanvinia.argus.core

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate for "auto set/get" operations with String fragment arguments
 */
fun stringArgument(
    key: String? = null,
    default: () -> String = { "" }
): ReadWriteProperty<Fragment, String> {

    // Each call returns a fresh delegate object, so properties share nothing but the Bundle; two
    // properties given the same explicit key read and write the same entry.
    return object : ReadWriteProperty<Fragment, String> {

        override fun getValue(thisRef: Fragment, property: KProperty<*>): String {
            // Bundle.getString returns the default when the key is absent, so a property named
            // title with nothing stored reads as an empty string; default() is called again on
            // every read, not cached.
            return getSafeArguments(thisRef).getString(key ?: property.name, default())
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            getSafeArguments(thisRef).putString(key ?: property.name, value)
        }

        /**
         * Assigning the new Bundle back to fragment.arguments is what lets the next read see a
         * value written now; a detached Bundle would lose it.
         */
        private fun getSafeArguments(fragment: Fragment): Bundle =
            fragment.arguments ?: Bundle().apply { fragment.arguments = this }
    }
}

/**
 * Delegate for "auto set/get" operations with Boolean fragment arguments
 */
fun boolArgument(
    key: String? = null,
    default: () -> Boolean = { false }
): ReadWriteProperty<Fragment, Boolean> {
    return object : ReadWriteProperty<Fragment, Boolean> {

        override fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean {
            // A missing key reads as false unless another default is passed.
            return getSafeArguments(thisRef).getBoolean(key ?: property.name, default())
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Boolean) {
            getSafeArguments(thisRef).putBoolean(key ?: property.name, value)
        }

        private fun getSafeArguments(fragment: Fragment): Bundle =
            fragment.arguments ?: Bundle().apply { fragment.arguments = this }
    }
}

/**
 * Delegate for "auto set/get" operations with String nullable fragment arguments
 */
fun nullableStringArgument(
    key: String? = null,
    default: () -> String? = { null }
): ReadWriteProperty<Fragment, String?> {

    return object : ReadWriteProperty<Fragment, String?> {

        override fun getValue(thisRef: Fragment, property: KProperty<*>): String? {
            // With the default lambda returning null, an absent key reads as null.
            return getSafeArguments(thisRef).getString(key ?: property.name, default())
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String?) {
            // A null written here is stored as an explicit null entry, and getString then returns
            // the default for it.
            getSafeArguments(thisRef).putString(key ?: property.name, value)
        }

        private fun getSafeArguments(fragment: Fragment): Bundle =
            fragment.arguments ?: Bundle().apply { fragment.arguments = this }
    }
}

/**
 * Delegate for "auto set/get" operations with Int fragment arguments
 */
fun intArgument(
    key: String? = null,
    default: () -> Int = { -1 }
): ReadWriteProperty<Fragment, Int> {
    return object : ReadWriteProperty<Fragment, Int> {

        override fun getValue(thisRef: Fragment, property: KProperty<*>): Int {
            // A missing key reads as -1 unless another default is passed.
            return getSafeArguments(thisRef).getInt(key ?: property.name, default())
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
            getSafeArguments(thisRef).putInt(key ?: property.name, value)
        }

        private fun getSafeArguments(fragment: Fragment): Bundle =
            fragment.arguments ?: Bundle().apply { fragment.arguments = this }
    }
}

/**
 * Delegate for "auto set/get" operations with Serializable fragment arguments
 */
fun <T : Serializable> serializableArgument(key: String? = null): ReadWriteProperty<Fragment, T> {
    return object : ReadWriteProperty<Fragment, T> {

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            // The stored value is cast to T without a check, and a missing entry makes error throw
            // IllegalStateException, so the property must be written before it is read.
            @Suppress("UNCHECKED_CAST")
            return getSafeArguments(thisRef).getSerializable(key ?: property.name) as T?
                ?: error("No serializable stored for key $key")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            getSafeArguments(thisRef).putSerializable(key ?: property.name, value)
        }

        private fun getSafeArguments(fragment: Fragment): Bundle =
            fragment.arguments ?: Bundle().apply { fragment.arguments = this }
    }
}

/**
 * Delegate for "auto set/get" operations with Parcelable fragment arguments
 */
fun <T : Parcelable> parcelableArgument(key: String? = null): ReadWriteProperty<Fragment, T> {
    return object : ReadWriteProperty<Fragment, T> {

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            // The type argument of getParcelable is inferred as T, and a missing entry goes to
            // propertyCouldNotBeRead, which throws instead of returning a value.
            @Suppress("UNCHECKED_CAST")
            return getSafeArguments(thisRef).getParcelable(key ?: property.name)
                ?: propertyCouldNotBeRead(key)
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            getSafeArguments(thisRef).putParcelable(key ?: property.name, value)
        }

        private fun getSafeArguments(fragment: Fragment): Bundle =
            fragment.arguments ?: Bundle().apply { fragment.arguments = this }
    }
}

/**
 * Delegate for "auto set/get" operations with Parcelable nullable fragment arguments
 */
fun <T : Parcelable?> nullableParcelableArgument(key: String? = null): ReadWriteProperty<Fragment, T?> {
    // Unlike parcelableArgument, an absent entry reads as null here and null may be written.
    return object : ReadWriteProperty<Fragment, T?> {

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
            @Suppress("UNCHECKED_CAST")
            return getSafeArguments(thisRef).getParcelable(key ?: property.name)
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
            getSafeArguments(thisRef).putParcelable(key ?: property.name, value)
        }

        private fun getSafeArguments(fragment: Fragment): Bundle =
            fragment.arguments ?: Bundle().apply { fragment.arguments = this }
    }
}

/**
 * Get safely arguments from bundle via setter & getter params
 */
private fun <T> fragmentArgumentsDelegate(
    key: String?,
    getter: Bundle.(key: String) -> T,
    setter: Bundle.(key: String, value: T) -> Unit
): ReadWriteProperty<Fragment, T> {
    // Generic form of the delegates above: the caller's Bundle extension lambdas decide the stored
    // type and what a missing key yields.
    return object : ReadWriteProperty<Fragment, T> {

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            return getSafeArguments(thisRef).getter(key ?: property.name)
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            getSafeArguments(thisRef).setter(key ?: property.name, value)
        }

        private fun getSafeArguments(fragment: Fragment): Bundle =
            fragment.arguments ?: Bundle().apply { fragment.arguments = this }
    }
}


/**
 * Throws when a required bundle property is missing
 */
private fun <T> propertyCouldNotBeRead(key: String?): T =
    error("Could not retrieve bundle property $key")
