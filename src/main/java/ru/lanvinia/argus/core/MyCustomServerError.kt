/*
 * Carries an optional server error message as a data class value.
 */
package ru.lanvinia.argus.core

data class MyCustomServerError(val message: String?)
