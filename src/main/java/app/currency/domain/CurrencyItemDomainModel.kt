/*
 * One currency entry. @Parcelize makes it Parcelable, so it can be put in a Bundle.
 */
package app.currency.domain

import android.os.Parcelable
import app.core3.DomainModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrencyItemDomainModel(
    val id: Long,
    val name: String,
    val code: String,
    val defaultAmount: Long,
    val order: Int
) : DomainModel, Parcelable
