/*
 * Immutable value grouping a login, a password and four further strings, compared by value.
 */
package ru.lanvinia.argus.parent_part.new_auth.models

data class AuthBodyModel (
    val login: String,
    val password: String,
    val uuid: String,
    val platform: String,
    val name: String,
    val version: String
)
