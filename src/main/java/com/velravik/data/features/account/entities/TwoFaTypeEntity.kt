/*
 * Holds three optional strings read from "withdrawal", "login" and "releaseCoins", and the
 * companion turns such a string into a TwoFactorAuthMethod constant.
 */
package com.velravik.data.features.account.entities

import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TwoFaTypeEntity(
    @Json(name = "withdrawal")
    val withdrawal: String? = null,
    @Json(name = "login")
    val login: String?=null,
    @Json(name = "releaseCoins")
    val releaseCoins: String?=null) {

    companion object {
        // Case-insensitive match against the enum constant names; null when nothing matches
        fun fromName(name: String?): TwoFactorAuthMethod? {
            // Only the input is upper-cased, with Kotlin's locale-independent uppercase(), so a
            // constant whose name has lowercase letters can never match; a null name also yields
            // null.
            return TwoFactorAuthMethod.values().firstOrNull { it.name == name?.uppercase() }
        }
    }
}
