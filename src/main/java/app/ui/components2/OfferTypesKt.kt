package app.ui.components2

import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType
import kotlin.reflect.jvm.internal.impl.builtins.UnsignedTypes
import kotlin.reflect.jvm.internal.impl.types.KotlinType as Offer

fun Offer.isOfferEligible(): Boolean {
    // A type with no expected type or no declared class is not unsigned; otherwise its class must
    // be one of the built-in unsigned classes.
    return UnsignedTypes.isUnsignedType(this)
}

fun String.parseOfferType(): OfferType? =
    when (this) {
        "sell" -> OfferType.SELL
        "buy" -> OfferType.BUY
        else -> null
    }

/** [parseOfferType] in the call form that takes the raw type as an argument. */
@JvmName("parseOfferTypeOf")
fun parseOfferType(value: String): OfferType? = value.parseOfferType()
