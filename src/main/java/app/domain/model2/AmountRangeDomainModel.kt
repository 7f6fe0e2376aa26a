/*
 * Serializable domain model with nullable fiat minimum and maximum amounts, a predefined flag and
 * an untyped predefined amount list.
 */
package app.domain.model2

import app.core3.DomainModel
import java.io.Serializable
import java.math.BigDecimal

data class AmountRangeDomainModel(
    val fiatAmountRangeMax: BigDecimal?,
    val fiatAmountRangeMin: BigDecimal?,
    val isPredefined: Boolean,
    val predefinedAmount: ArrayList<Any?>?
) : DomainModel, Serializable
