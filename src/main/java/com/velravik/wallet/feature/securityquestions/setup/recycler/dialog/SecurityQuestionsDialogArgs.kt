/*
 * Dialog arguments made of an index and a nullable question list, parcelled by Parcelize.
 */
package com.velravik.wallet.feature.securityquestions.setup.recycler.dialog

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SecurityQuestionsDialogArgs(
    val questionIndex: Int,
    val questions: List<SecurityQuestion>?,
) : Parcelable
