/*
 * Identifies a bank account by id and bank name; it implements both Serializable and Parcelable,
 * with @Parcelize generating the Parcelable part.
 */
package com.velravik.domain.features.marketplacenew.offerview.models

import android.os.Parcelable
import androidx.annotation.Keep
import app.core3.DomainModel
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Keep
@Parcelize
data class OfferBankAccountDomainModel(
    val bankAccountId: Long,
    val bankName: String
) : DomainModel, Serializable, Parcelable
