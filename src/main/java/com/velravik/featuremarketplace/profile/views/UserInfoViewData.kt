/*
 * Carries a user's profile details for display. It is Parcelable so it fits in a Bundle; the
 * language badge is off and the extra count is zero by default.
 */
package com.velravik.featuremarketplace.profile.views

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UserInfoViewData(
    val bio: String?,
    val joined: String,
    val countryName: String,
    val countryIso: String,
    val languages: String,
    val showLanguagesBadge: Boolean = false,
    val languageMoreCount: Int = 0
) : Parcelable
