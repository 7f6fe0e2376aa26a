package app.ui.components2

import checks.isEligibleOffer
import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType
import errors.eligibilityError
import model.Offer
import app.builtins.UnsignedClassIds

fun Offer.isOfferEligible(): Boolean {
    // With a null error or error code the result is false, even when isEligibleOffer() holds.
    return isEligibleOffer() && (eligibilityError?.code?.let { it in UnsignedClassIds.unsignedClassIds } ?: false)
}

fun String.parseOfferType(): OfferType? =
    when (this) {
        "sell" -> OfferType.SELL
        "buy" -> OfferType.BUY
        else -> null
    }
