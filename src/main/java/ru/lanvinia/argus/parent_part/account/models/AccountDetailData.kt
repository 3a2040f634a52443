package ru.lanvinia.argus.parent_part.account.models

import com.google.gson.annotations.SerializedName

/**
 * Свойства, приходящие с сервера для отображения доп информации для пользователя по аккаунтам
 */
class AccountDetailData (
    @SerializedName("requires_bankcard_pan_number")
    val requiresBankcardPanNumber: Boolean)
