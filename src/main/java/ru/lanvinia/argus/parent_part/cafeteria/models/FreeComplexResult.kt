/*
 * Holds one boolean, free, as a small data class result.
 */
package ru.lanvinia.argus.parent_part.cafeteria.models

data class FreeComplexResult(val free: Boolean)
