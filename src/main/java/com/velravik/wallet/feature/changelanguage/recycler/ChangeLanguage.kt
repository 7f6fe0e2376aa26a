/*
 * One row of the language list, holding a code, a display name and whether it is selected; it is
 * Parcelable so it can travel in fragment result bundles.
 */
package com.velravik.wallet.feature.changelanguage.recycler

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ChangeLanguage(val languageCode: String,
                          val languageName: String,
                          val isSelected: Boolean) : Parcelable
