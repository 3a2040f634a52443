/*
 * Carries the flag allowing bank cards to be added by PAN number.
 */
package ru.lanvinia.argus.parent_part.identifiers.models

data class ChildData(
        val allow_add_bankcard_with_pan_number: Boolean
)
