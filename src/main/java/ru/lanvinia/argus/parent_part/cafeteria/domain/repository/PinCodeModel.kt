/*
 * Holds the PIN string read from the JSON field pin.
 */
package ru.lanvinia.argus.parent_part.cafeteria.domain.repository

import com.google.gson.annotations.SerializedName

data class PinCodeModel(
    @SerializedName("pin")
    val pin: String
)
