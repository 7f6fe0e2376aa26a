/*
 * Holds one question's id, text and checked flag, false by default, as a Parcelable that Parcelize
 * implements and @Keep keeps from code shrinking.
 */
package com.velravik.wallet.feature.securityquestions.setup.recycler.dialog

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SecurityQuestion(
    val questionId: String,
    val questionText: String,
    val isChecked: Boolean = false,
) : Parcelable
