/*
 * Fetches one offer's details from OfferApi and turns the raw OfferDetailsDataEntity into an
 * OfferDetailsDomainModel, which invoke emits once to the given collector. The amount range and
 * the offer owner are built first as separate domain models and then passed into the main model.
 * Most nullable response fields are replaced with neutral defaults such as empty strings, zero,
 * false or empty lists. uploadedUrls and paymentMethodCountry stay null when the response omits
 * them.
 */
package app.remote

import app.domain.model2.AmountRangeDomainModel
import app.domain.model2.OfferFeedbackModel
import app.domain.model2.OfferOwnerDomainModel
import app.domain.model2.OfferUploadedUrlsDomainModel
import app.domain.model2.RecentFeedbackDomainModel
import app.ui.components2.parseOfferType
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.marketplacenew.offerview.entities.OfferDetailsDataEntity
import com.velravik.domain.features.marketplacenew.offerview.models.OfferBankAccountDomainModel
import com.velravik.domain.features.marketplacenew.offerview.models.OfferDetailsDomainModel
import com.velravik.domain.features.marketplacenew.offerview.models.OfferPaymentMethodCountryDomainModel
import data.api.OfferApi
import kotlinx.coroutines.flow.FlowCollector
import java.math.BigDecimal

class OfferDetailsFlow( private val api: OfferApi, private val offerId: String,  private val recommended: Boolean, ) {
	suspend operator fun invoke(flow: FlowCollector<OfferDetailsDomainModel>) {

		// The second query argument is the literal "recommended" when the offer was opened as a
		// recommendation, and null otherwise.
		val res = api.getOfferDetails(offerId, if (recommended) "recommended" else null )

		// A failed status throws VelravikApiException with the error code and the response's
		// string form, so nothing is emitted.
		if (!res.isStatus()) throw VelravikApiException(res.errorCode, res.toString())

		val d: OfferDetailsDataEntity = res.data

		// With no amountRange in the response, max and min become null, isPredefined false and
		// predefinedAmount null. Otherwise each predefined amount is converted to BigDecimal,
		// keeping its original order.
		val amountRange: AmountRangeDomainModel = AmountRangeDomainModel(
			fiatAmountRangeMax = d.amountRange?.fiatAmountRangeMax?.toBigDecimal(),
			fiatAmountRangeMin = d.amountRange?.fiatAmountRangeMin?.toBigDecimal(),
			isPredefined = d.amountRange?.isPredefined ?: false,
			predefinedAmount = d.amountRange?.predefinedAmount?.mapTo(ArrayList<Any?>()) { it.toBigDecimal() }
		)

		val giftCardReceiptRequired = d.giftCardReceiptRequired ?: false

		// A missing owner still yields a full owner model: empty avatar, country, username and
		// lastSeenMessage, zero lastSeen, offline, no labels or recent feedback, and feedback
		// counts of 0 and 0. Each recent review also defaults its own missing fields, so a review
		// with only a timestamp keeps it and gets positive false and empty texts.
		val offerOwner = OfferOwnerDomainModel(
			avatar = d.offerOwner?.avatar ?: "",
			country = d.offerOwner?.country ?: "",
			feedback = d.offerOwner?.feedback?.let { feedback ->
				OfferFeedbackModel(
					feedback.negative,
					feedback.positive
				)
			} ?: OfferFeedbackModel(0, 0),
			isOnline = d.offerOwner?.isOnline ?: false,
			labels = d.offerOwner?.labels ?: listOf(),
			lastSeen = d.offerOwner?.lastSeen ?: 0L,
			recentFeedback = d.offerOwner?.recentFeedback?.map { review ->
				RecentFeedbackDomainModel(
					positive = review.positive ?: false,
					timestamp = review.timestamp ?: 0L,
					paymentMethod = review.paymentMethod ?: "",
					message = review.message ?: "",
					userName = review.userName ?: ""
				)
			} ?: listOf(),
			username = d.offerOwner?.username ?: "",
			lastSeenMessage = d.offerOwner?.lastSeenString ?: ""
		)

		// A price, fiat or owner rate that BigDecimal cannot take makes its constructor throw,
		// ending the flow without emitting; so does a missing or unknown offerType. A missing
		// canStartTrade defaults to true, unlike the other missing flags, which default to false.
		val offerDetails = OfferDetailsDomainModel(
			amountRange = amountRange,
			averageTradeSpeed = d.averageTradeSpeed,
			cryptoCurrencyCode = d.cryptoCurrencyCode,
			fees = d.fees,
			fiatCurrencyId = d.fiatCurrencyId,
			fiatCurrencyCode = d.fiatCurrencyCode,
			idHashed = d.idHashed,
			isAutomated = d.isAutomated,
			isGiftCardOffer = d.isGiftCardOffer,
			giftCardReceiptRequired = giftCardReceiptRequired,
			giftCardMaxCodeLength = d.giftCardMaxCodeLength,
			offerOwner = offerOwner,
			offerTerms = d.offerTerms,
			offerType = d.offerType?.parseOfferType()!!,
			paymentMethod = d.paymentMethod,
			paymentMethodSlug = d.paymentMethodSlug,
			pricePerCrypto = BigDecimal(d.pricePerCrypto),
			fiatPerCrypto = BigDecimal(d.fiatPerCrypto),
			ownerRate = BigDecimal(d.ownerRate),
			title = d.title,
			canStartTrade = d.canStartTrade ?: true,
			tradeTimeLimit = d.tradeTimeLimit,
			warnings = d.warnings,
			offerMargin = d.offerMargin ?: "",
			originalData = d.originalData,
			giftCardType = d.giftCardType ?: listOf(),
			uploadedUrls = d.uploadUrls?.let { urls ->
				OfferUploadedUrlsDomainModel(
					giftCardImage = urls.giftCardImage,
					giftCardReceipt = urls.giftCardReceipt
				)
			},
			percentPerUsd = d.percentPerUsd ?: "",
			showFullNameWarning = d.showFullNameWarning ?: false,
			bankNameList = d.bankNameList?.map { bankAccount ->
				OfferBankAccountDomainModel(
					bankAccountId = bankAccount.bankAccountId,
					bankName = bankAccount.bankName
				)
			} ?: listOf(),
			paymentMethodCountry = d.paymentMethodCountry?.let { country ->
				OfferPaymentMethodCountryDomainModel(
					id = country.id,
					iso = country.iso,
					iso3 = country.iso3
				)
			}
		)

		// Emission happens only after every field above has converted, so the collector receives
		// either one complete model or nothing.
		flow.emit(offerDetails)
	}
}
