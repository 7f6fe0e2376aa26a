package app.giftcard

import androidx.lifecycle.MutableLiveData
import app.auth4.AuthErrorHandler
import app.offer.bankaccounts.DataSourceHolder
import app.offer.bankaccounts.RepositoryHolder
import app.session.SessionViewModel
import app.validation.ValidationTracker
import com.velravik.data.exceptions.InvalidRequestValueException
import com.velravik.data.exceptions.OfferChangedException
import com.velravik.data.exceptions.OfferMarginChangedException
import com.velravik.data.exceptions.OfferNotFoundException
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.exceptions.VelravikNetworkException
import com.velravik.data.exceptions.TradeWithMultipleUsersSimultaneouslyException
import com.velravik.data.exceptions.UnmetOfferRequirementsException
import com.velravik.featuremarketplace.addgiftcard.GiftCardArgsData
import app.orders.CompletedOrders
import app.util2.CardImagesState

/**
 * Backs the gift card trade screen. Most state is held in MutableLiveData and read by the UI
 * through the public aliases.
 */
class GiftCardViewModel(
    val marketplaceRepository: RepositoryHolder,
    val userRepository: DataSourceHolder,
    val tradeRepository: CompletedOrders,
    val analytics: ValidationTracker,
    authErrorHandler: AuthErrorHandler

) : SessionViewModel(authErrorHandler) {

    private val offerMutableLiveData = MutableLiveData<ResultState<Offer>>()
    val offerLiveData = offerMutableLiveData

    private val terms = MutableLiveData<ResultState<ProfileTerms>>()
    val termsLiveData = terms


    private val loadMutableLiveData = MutableLiveData<ActionStateBase>()
    val loadLiveData = loadMutableLiveData

    private val idleMutableLiveData = MutableLiveData<ActionStateBase>()
    private val idleLiveData = idleMutableLiveData


    private val acceptTermsMutableLiveData = MutableLiveData<ResultState<Boolean>>()
    val acceptTermsLiveData = acceptTermsMutableLiveData

    private val profileMutableLiveData = MutableLiveData<ResultState<User>>()
    val profileLiveData = profileMutableLiveData

    private val canProceedMutableLiveData = MutableLiveData<Boolean>()
    val canProceedLiveData = canProceedMutableLiveData

    private val loadingPermissionMutableLiveData = MutableLiveData<Boolean>()
    val loadingPermissionLiveData = loadingPermissionMutableLiveData

    private val documentUploadLiveData = MutableLiveData<PermissionResultData>()
    val documentUploadLD = documentUploadLiveData

    private val galleryImageResultMutableLiveData = MutableLiveData<PermissionResultData>()
    val galleryImageLiveData = galleryImageResultMutableLiveData

    private val cameraImageResultMutableLiveData = MutableLiveData<PermissionResultData>()
    val cameraImageLiveData = cameraImageResultMutableLiveData

    private val savePaymentMethodLiveDataMutable = MutableLiveData<Boolean>()
    val savePaymentMethodLiveData = savePaymentMethodLiveDataMutable

    private val cardTypeMutableLiveData = MutableLiveData<GiftCardForm>()

    private val urlGiftCardImagesMutableLiveData = MutableLiveData<CardImagesState>()
    private val urlGiftCardImagesLiveData = urlGiftCardImagesMutableLiveData

    private val addGiftCardEventMutableLiveData = MutableLiveData<ResultState<GiftCardReceived>>()


    private val uploadState = UploadResult()
    var giftCardArgs: GiftCardArgsData? = null
    private var pendingPurchaseId: String = ""
    private var pendingGiftCardId: String = ""

    /**
     * Observers of these receive an initial null or false as soon as they subscribe, rather than
     * waiting for a first real value.
     */
    init {
        profileLiveData.value = null
        addGiftCardEventMutableLiveData.value = null
        loadingPermissionLiveData.value = false
    }

    /**
     * Branches are checked in order, so a type matching an earlier branch never reaches a later
     * one. A throwable matching no branch leaves loadLiveData unchanged.
     */
    fun handleError(error: Throwable) {
        when (error) {
            is VelravikNetworkException -> {
                loadMutableLiveData.value = ActionState.CANCELLED
            }
            is VelravikApiException -> {
                loadMutableLiveData.value = ActionState.FAILED
            }
            is TradeWithMultipleUsersSimultaneouslyException,
            is InvalidRequestValueException,
            is UnmetOfferRequirementsException,
            is OfferNotFoundException,
            -> {
                // With a null message, postEvent posts FAILED, so the empty-string fallback never
                // reaches the UI.
                postEvent(
                    error.message,
                    ErrorMessage(error.message ?: "")
                )
            }
            is OfferMarginChangedException -> postEvent(
                error.message,
                OfferChangedError(error.details ?: "", error.message ?: "")
            )
            is OfferChangedException -> postEvent(
                error.message,
                OfferChangedError(error.details ?: "", error.message ?: "")
            )
        }
    }

    /**
     * Requires giftCardArgs to be set. If giftCards contains "physical" the form is PHYSICAL,
     * otherwise E_CARD.
     */
    private fun getGiftCardType(): GiftCardForm {
        return if (!giftCardArgs!!.giftCards.contains("physical"))
            GiftCardForm.E_CARD
        else GiftCardForm.PHYSICAL
    }

    private fun isPhysical(cardType: String?) =
        GiftCardForm.fromValue(cardType) == GiftCardForm.PHYSICAL

    /**
     * Returns true once every upload this card needs has been sent. Receipt required and physical
     * needs both uploads; receipt only needs the purchase; physical only needs the card image;
     * neither always returns true.
     */
    fun isUploadRequired(cardTypePassed: GiftCardForm? = null): Boolean {
        // Card type comes from the argument first, then the observed form, then is derived from
        // giftCardArgs.
        val cardType = cardTypePassed ?: cardTypeMutableLiveData.value?.let { it } ?: run { getGiftCardType() }
        val requiredReceipt = giftCardArgs!!.giftCardReceiptRequired
        val converted = cardType.value
        return if (requiredReceipt) {
            if (isPhysical(converted))
                uploadState.cardImageSent && uploadState.purchaseSent
            else uploadState.purchaseSent
        } else {
            if (isPhysical(converted)) uploadState.cardImageSent else true
        }
    }

    /**
     * A pending save-payment-method request takes priority. With nothing uploaded the screen goes
     * idle; with anything uploaded it moves to PENDING.
     */
    fun validateAndNavigate() {
        if (savePaymentMethodLiveDataMutable.value == true) {
            loadMutableLiveData.value = SaveGiftCardDialog(giftCardArgs!!.paymentMethod)
        } else if (!uploadState.purchaseSent && !uploadState.cardImageSent) {
            idleMutableLiveData.value = IdleState
        } else {
            loadMutableLiveData.value = ActionState.PENDING
        }
    }

    /**
     * A null exception message falls back to FAILED instead of the given state.
     */
    private fun postEvent(exceptionMessage: String?, state: ActionStateBase) {
        exceptionMessage?.let {
            loadMutableLiveData.value = state
        } ?: kotlin.run { loadMutableLiveData.value = ActionState.FAILED }
    }

    /**
     * Only the URLs for uploads this card needs are passed; the rest are null. When no upload is
     * needed, canProceed is set to true at once.
     */
    fun setUploadUrls(giftCardArgs: GiftCardArgsData, cardTypePassed: String?) {
        val uploadGiftCardUrls = if (giftCardArgs.giftCardReceiptRequired) {
            if (isPhysical(cardTypePassed))
                CardImagesState(
                    giftCardArgs.purchaseS3UploadUrl,
                    giftCardArgs.giftCardS3UploadUrl,
                    false
                )
            else
                CardImagesState(
                    giftCardArgs.purchaseS3UploadUrl,
                    null,
                    false
                )
        } else if (isPhysical(cardTypePassed)) {
            CardImagesState(
                null,
                giftCardArgs.giftCardS3UploadUrl,
                false
            )
        } else {
            canProceedMutableLiveData.value = true
            CardImagesState(null, null, false)
        }
        urlGiftCardImagesMutableLiveData.value = uploadGiftCardUrls
    }
}
