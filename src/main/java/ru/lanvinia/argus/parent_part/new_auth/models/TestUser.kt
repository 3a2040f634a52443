/*
 * Immutable pair of a name and a phone string, with value-based equality.
 */
package ru.lanvinia.argus.parent_part.new_auth.models

data class TestUser (
    val name: String,
    val phone: String
)
