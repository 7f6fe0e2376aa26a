/*
 * Turns a launch Intent into a navigation destination. The "deepLink" string extra is parsed as a
 * URI with the exampleapp scheme, and its host joined with its path picks the destination; most
 * destinations take the "hash" query parameter. Any exception while parsing the link is logged and
 * gives null. After that, a "verificationType" extra builds a KycVerificationStatus that replaces
 * the link's result.
 */
package app.deeplink

import android.content.Intent
import app.trade.state.AccountVerificationLink
import app.trade.state.KycVerificationStatus
import app.trade.state.Offer
import app.trade.state.OffersFallbackLink
import app.trade.state.SolroNix
import app.trade.state.TradeDetails
import app.trade.state.TransactionDetails
import app.utils.queryParameters
import com.velravik.core_application.deeplink.mapper.UnknownDeepLinkException
import com.velravik.domain.features.verification.models.KycLevelStatus
import com.velravik.domain.features.verification.models.KycLevelType
import app.ui4.BundleCompat
import timber.log.Timber
import java.net.URI

class DeepLinkParser {
    /**
     * Returns null when neither extra is present, or when the link fails and no verification
     * status is built.
     */
    fun parse(intent: Intent): BundleCompat? {
        var destination: BundleCompat? =
            intent.getStringExtra("deepLink")?.let { deepLinkStr ->
                kotlin.runCatching {
                    val deepLink = URI.create(deepLinkStr).also { uri ->
                        if (uri.scheme != "exampleapp") {
                            throw IllegalArgumentException("Unsupported scheme '${uri.scheme}' in deeplink '$uri'")
                        }
                    }

                    when ("${deepLink.host}${deepLink.path}") {
                        "offers" -> {
                            // A missing hash does not fail here; it falls back to
                            // OffersFallbackLink with both arguments null.
                            deepLink.queryParameters()["hash"]?.let {
                                Offer(hashId = it)
                            } ?: OffersFallbackLink(null, null)
                        }

                        "transaction/details" -> {
                            // For this route and the two below, a missing hash makes
                            // requireNotNull throw, so the whole link resolves to null.
                            TransactionDetails(
                                requireNotNull(deepLink.queryParameters()["hash"]) {
                                    "Required parameter 'hash' is missing in deeplink $deepLink"
                                }
                            )
                        }

                        "trade/details" -> {
                            TradeDetails(
                                requireNotNull(deepLink.queryParameters()["hash"]) {
                                    "Required parameter 'hash' is missing in deeplink $deepLink"
                                }
                            )
                        }
                        "trade/chat" -> {
                            SolroNix(
                                requireNotNull(deepLink.queryParameters()["hash"]) {
                                    "Required parameter 'hash' is missing in deeplink $deepLink"
                                },
                            )
                        }

                        "account/verification" -> {
                            // Query parameters are ignored for this route.
                            AccountVerificationLink
                        }

                        else -> throw UnknownDeepLinkException("Unknown deeplink `$deepLinkStr` encountered")
                    }
                }.fold(
                    onFailure = {
                        Timber.e(it)
                        null
                    },
                    onSuccess = {
                        it
                    }
                )
            }
        // A verification status in the intent takes precedence over the deep link
        if (intent.hasExtra("verificationType")) {
            // Only ClassCastException is caught here, so any other exception from the KYC parsing
            // escapes parse.
            var verificationStatus: KycVerificationStatus? = null
            try {
                val verificationType = intent.getStringExtra("verificationType")
                val status = intent.getStringExtra("verificationStatus")
                // Absent limit or currency extras become empty strings, and an absent type or
                // status becomes an empty string before lookup.
                val limitAmount = intent.getStringExtra("limitAmount") ?: ""
                val limitAmountCurrency = intent.getStringExtra("currencyCode") ?: ""

                verificationStatus = KycVerificationStatus(
                    verificationType = KycLevelType.fromType(verificationType.orEmpty()),
                    verificationStatus = KycLevelStatus.fromStatus(status.orEmpty()),
                    limitAmount = limitAmount,
                    limitAmountCurrency = limitAmountCurrency
                )
            } catch (e: ClassCastException) {
                Timber.e(e)
            }
            // verificationStatus is set whenever the constructor returns, so only a caught
            // ClassCastException leaves the deep-link result in place.
            if (verificationStatus != null) {
                destination = verificationStatus
            }
        }
        return destination
    }
}
