/*
 * Gson target that says whether PIN protection is enabled, whether a PIN is set, and whether cards
 * exist.
 */
package ru.lanvinia.argus.parent_part.my_children.models

import com.google.gson.annotations.SerializedName

data class PinCodeSettingsData(
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("has_pin")
    val hasPin: Boolean,
    @SerializedName("has_cards")
    val hasCards: Boolean
)
