/*
 * Operations that a two-factor check can apply to: login, withdrawal or release.
 */
package com.velravik.domain.features.usersettings

import androidx.annotation.Keep

@Keep
enum class TwoFactorAuthType {
    LOGIN,
    WITHDRAWAL,
    RELEASE
}
