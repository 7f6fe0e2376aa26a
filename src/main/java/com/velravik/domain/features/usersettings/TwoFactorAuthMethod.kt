/*
 * Two-factor authentication methods, each carrying a string type code.
 */
package com.velravik.domain.features.usersettings

import androidx.annotation.Keep

@Keep
enum class TwoFactorAuthMethod(val type: String) {
    NONE(""),
    SMS("sms"),
    GA("ga"),
    EMAIL("email");

    companion object
}
