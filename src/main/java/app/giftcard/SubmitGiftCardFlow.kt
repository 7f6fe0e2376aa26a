/*
 * Submits a gift card to the API and maps the response into view model state. run takes the code
 * from the form, the payment and upload fields from args, and the pending ids from the view model,
 * then builds one request and wraps the API call in a flow run on Dispatchers.IO. That flow goes
 * to viewModel.handleState with a success lambda and viewModel::handleError. A usable result with
 * an id publishes success data and navigation, trims the entries, flags the card images and posts
 * SuccessAddingGiftCard. Any other result shows ErrorAddingGiftCard with the server message.
 */
package app.giftcard

import app.giftcardresult.SubmittedGiftCardData
import app.flow.FlowCreator
import app.viewmodel.handleState
import com.velravik.data.features.marketplacenew.giftcard.entity.SubmitGiftCardDataEntity
import com.velravik.data.features.marketplacenew.giftcard.entity.SubmitGiftCardRequestEntity
import com.velravik.featuremarketplace.addgiftcard.GiftCardArgsData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * giftCardId goes into the request. The amount is sent with its commas stripped but is shown raw
 * in the success data.
 */
class SubmitGiftCardFlow(
    val viewModel: GiftCardViewModel,
    val form: GiftCardForm,
    val args: GiftCardArgsData,
    val giftCardId: String,
    val amount: String
) {
    suspend fun run() {
        val cardCode = (form.code)
        val paymentMethodSlug = (args.paymentMethodSlug)
        val currency = (args.fiatCurrencyCode)
        val purchaseUploadUrl = (args.purchaseS3UploadUrl)
        val giftcardUploadUrl = (args.giftCardS3UploadUrl)
        val pendingPurchaseId = (viewModel.pendingPurchaseId)
        val pendingGiftCardId = (viewModel.pendingGiftCardId)

        val repo = (viewModel.userRepository)

        // Only commas are removed. For example, "1,250.00" becomes "1250.00", while any other
        // separator passes through unchanged.
        val amountDigits = amount.replace(",", "")

        val requestEntity = SubmitGiftCardRequestEntity(
            giftCardId,
            amountDigits,
            cardCode,
            currency,
            paymentMethodSlug,
            purchaseUploadUrl,
            pendingPurchaseId,
            giftcardUploadUrl,
            pendingGiftCardId
        )

        val api = repo.api
        // The inner flow emits exactly one value, which is the API response for this request.
        val flow = FlowCreator.create(
            flow { emit(api.submitGiftCard(requestEntity)) }
        )

        // flowOn(Dispatchers.IO) moves the upstream API call onto the IO dispatcher.
        viewModel.handleState(
            flow.flowOn(Dispatchers.IO),
            { result: SubmitGiftCardDataEntity ->

                if (result.isUsable == true) {
                    // A usable result without a giftCardId returns from the lambda without
                    // changing any state or showing an error.
                    val cardId = (result.giftCardId)
                        ?: return@handleState
                    val paymentMethod = args.paymentMethod
                    val isUsable = (result.isUsable == true)
                    val message = result.message
                    // This uses the raw amount, so amount "1,250" with currency "USD" gives "1,250
                    // USD".
                    val amountStr = "${amount} ${currency}"

                    viewModel.loadingState.value = true

                    viewModel.successState.value = SubmittedGiftCardData(
                        cardId.toLong(),
                        paymentMethod,
                        form,
                        giftCardId,
                        amountStr,
                        isUsable,
                        message
                    )

                    viewModel.navigationState.value = true

                    // Only the selected entries are kept, each reset to inactive
                    val nextEntries = ArrayList<GiftCardEntry>()
                    // A null entries list is treated as empty, so the result is then an empty
                    // list.
                    val entries = viewModel.giftCardEntries.value
                    for (entry in entries ?: emptyList()) {
                        if (entry.isSelected) {
                            nextEntries.add(entry.copy(isActive = false))
                        }
                    }
                    viewModel.giftCardEntries.value = nextEntries

                    val cardImageState = viewModel.cardImages.value
                    // Keeps the first two image values and sets the third to true. A null previous
                    // state gives (null, null, true).
                    viewModel.cardImages.value = Triple(cardImageState?.first, cardImageState?.second, true)

                    // Events compare by name, so two successes for the same payment method are
                    // equal.
                    viewModel.postEvent.value = SuccessAddingGiftCard(name = paymentMethod)
                } else {
                    // Reached when isUsable is false or null.
                    val message = result.message
                    viewModel.showError(message, ErrorAddingGiftCard(message))
                }
            },
            viewModel::handleError
        )
    }
}
