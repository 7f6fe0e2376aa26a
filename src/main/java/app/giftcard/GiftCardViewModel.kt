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
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.locale.LocaleProvider
import app.navigation.Back
import app.navigation.Destination
import app.navigation.Web
import app.remote.SubmitGiftCardFlow as SubmitGiftCardCall
import app.ui.components2.WebUrls
import com.velravik.data.features.marketplacenew.giftcard.entity.SubmitGiftCardDataEntity
import com.velravik.data.features.marketplacenew.giftcard.entity.SubmitGiftCardRequestEntity
import giftcard.GiftCardItemData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import resources.ResourceProvider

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

    private val idleMutableLiveData = MutableLiveData<FormState>()
    private val idleLiveData = idleMutableLiveData

    /** The user-name form's state, under the name that ClearStateCoroutine resets it by. */
    @JvmField val userNameState = idleMutableLiveData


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


    @JvmField
    val uploadState = UploadResult()
    @JvmField
    var giftCardArgs: GiftCardArgsData? = null
    @JvmField
    var pendingPurchaseId: String = ""
    @JvmField
    var pendingGiftCardId: String = ""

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
    override fun handleError(error: Throwable) {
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

    // Renamed on the JVM so that it does not clash with the static isPhysical below.
    @JvmName("isPhysicalForm")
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
            idleMutableLiveData.value = IdleState.INSTANCE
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

    /** The gift cards picked in the card list (ActionDispatcher kind 5 emits them). */
    val events = kotlinx.coroutines.flow.MutableSharedFlow<GiftCardSelectedEvent>(extraBufferCapacity = 1)

    /** The offer's gift card data, under the name that the adding screen sets and reads it by. */
    var argsData: GiftCardArgsData?
        get() = giftCardArgs
        set(value) {
            giftCardArgs = value
        }

    /** The card form that the user picked, else the one that the offer's gift cards give. */
    fun selectedCardType(): GiftCardForm = cardTypeMutableLiveData.value ?: getGiftCardType()

    /** Where the adding screen goes next: Back leaves it, any other destination is the app's to open. */
    val navigation = MutableLiveData<Destination>()

    /** The screen's one-off states (READY once the first values are in, PENDING, errors): loadLiveData. */
    val _viewEffect: MutableLiveData<ActionStateBase> get() = loadMutableLiveData
    val viewEffect: LiveData<ActionStateBase> get() = loadMutableLiveData

    /** The card forms that the offer takes, as the form's choice buttons show them. */
    val _cardTypes = MutableLiveData<List<GiftCardEntry>>()
    val cardTypes: LiveData<List<GiftCardEntry>> get() = _cardTypes

    val _profileTerms = MutableLiveData<ProfileTerms>()
    val profileTerms: LiveData<ProfileTerms> get() = _profileTerms

    /** Payment method, formatted amount and fiat code, for the toolbar's subtitle. */
    val _subtitle = MutableLiveData<Triple<String, String, String>>()
    val subtitle: LiveData<Triple<String, String, String>> get() = _subtitle

    val _fiatCurrencyAmount = MutableLiveData<String>()
    val fiatCurrencyAmount: LiveData<String> get() = _fiatCurrencyAmount

    val _fiatCurrencyCode = MutableLiveData<String>()
    val fiatCurrencyCode: LiveData<String> get() = _fiatCurrencyCode

    /** The code field's check result; null again as soon as the code changes. */
    val inputCardErrorMessage = MutableLiveData<InputValidationStatus?>()

    /** Whether the code form is open. */
    val enterCardViewState = MutableLiveData<Boolean>()

    /** Whether the added gift card is shown, and the card itself. */
    val showGiftCardItem = MutableLiveData<Boolean>()
    val giftCardItemData = MutableLiveData<GiftCardItemData>()

    /** The upload addresses of the images that the chosen card form needs. */
    val uploadUrls: LiveData<CardImagesState> get() = urlGiftCardImagesMutableLiveData

    /** Whether the submit button is enabled: a code is typed and every needed image is uploaded. */
    val submitGiftCardButton = MutableLiveData<Boolean>()

    /** The fragment's callbacks set the submit button's state under this name. */
    @JvmField
    val formState = submitGiftCardButton

    /** The picked card form, the card form choices and the code check, under the callbacks' names. */
    @JvmField
    internal val selectedForm = cardTypeMutableLiveData

    @JvmField
    internal val giftCardOptions: LiveData<List<GiftCardEntry>> = _cardTypes

    @JvmField
    internal val giftCardEntries = _cardTypes

    @JvmField
    internal val validationStatus = inputCardErrorMessage

    /** The typed card code as the callbacks set it: each new value goes through onCardCodeChanged. */
    @JvmField
    internal val codeInput: MutableLiveData<String> = object : MutableLiveData<String>() {
        override fun setValue(value: String?) {
            super.setValue(value)
            onCardCodeChanged(value ?: "")
        }
    }

    /** Goes on from the uploads, as the callbacks ask: the save dialog first, when one is pending. */
    fun sendEvent() = validateAndNavigate()

    private var cardCode: String = ""

    fun onCancelTradeClicked() {
        navigation.value = Back
    }

    fun onChatWithSupportClicked() {
        navigation.value = Web(WebUrls.buildUrl(ResourceProvider(LocaleProvider.INSTANCE), "support"))
    }

    /**
     * Marks the picked form in the choices, and asks for the images that it needs; the submit
     * button waits until they are uploaded.
     */
    fun onCardTypeSelected(form: GiftCardForm) {
        cardTypeMutableLiveData.value = form
        _cardTypes.value = _cardTypes.value?.map { it.copy(checked = it.form == form) }
        giftCardArgs?.let { setUploadUrls(it, form.value) }
        submitGiftCardButton.value = cardCode.isNotBlank() && isUploadRequired(form)
    }

    /**
     * Records an image upload of the form: its file extension once the image is uploaded, null
     * while it is not. The submit button follows.
     */
    fun onImageUploaded(type: GiftCardType, extension: String?) {
        if (type == GiftCardType.PURCHASE) {
            uploadState.purchaseSent = extension != null
            pendingPurchaseId = extension ?: ""
        } else {
            uploadState.cardImageSent = extension != null
            pendingGiftCardId = extension ?: ""
        }
        submitGiftCardButton.value = cardCode.isNotBlank() && isUploadRequired()
    }

    /** Opens the code form in place of the added card. */
    fun onAddCardClicked() {
        showGiftCardItem.value = false
        enterCardViewState.value = true
    }

    fun onCardCodeChanged(code: String) {
        cardCode = code
        inputCardErrorMessage.value = null
        submitGiftCardButton.value = code.isNotBlank() && isUploadRequired()
    }

    /**
     * Checks the code in order, the first failing rule naming the field's error: blank is
     * INVALID, a space HAS_SPACE, under 3 characters or other than letters, digits and '-'
     * INVALID_FORMAT, over 20 TOO_MANY_CHARACTERS. A valid code goes to the server while the
     * screen is PENDING.
     */
    fun onSubmitGiftCardClicked() {
        val code = cardCode
        val error = when {
            code.isBlank() -> InputValidationStatus.INVALID
            code.contains(' ') -> InputValidationStatus.HAS_SPACE
            code.length < 3 -> InputValidationStatus.INVALID_FORMAT
            code.length > 20 -> InputValidationStatus.TOO_MANY_CHARACTERS
            !Regex("[A-Za-z0-9-]+").matches(code) -> InputValidationStatus.INVALID_FORMAT
            else -> null
        }
        if (error != null) {
            inputCardErrorMessage.value = error
            return
        }
        inputCardErrorMessage.value = InputValidationStatus.VALID
        val args = giftCardArgs ?: return
        val form = selectedCardType()
        val images = urlGiftCardImagesMutableLiveData.value
        val request = SubmitGiftCardRequestEntity(
            code,
            args.amountGiftCard.toPlainString(),
            form.value,
            args.fiatCurrencyCode,
            args.paymentMethodSlug,
            images?.frontImage,
            pendingPurchaseId.ifEmpty { null },
            images?.backImage,
            pendingGiftCardId.ifEmpty { null }
        )
        loadMutableLiveData.value = ActionState.PENDING
        viewModelScope.launch {
            collectState(
                flow<Any?> { SubmitGiftCardCall(userRepository.dataSource, request)(this) }.flowOn(Dispatchers.IO),
                { data: Any? -> onGiftCardSubmitted(data as SubmitGiftCardDataEntity?, code, form, args) },
                { error: Throwable -> handleError(error) }
            )
        }
    }

    /** A usable card replaces the code form; a refused one fails the request. */
    private fun onGiftCardSubmitted(data: SubmitGiftCardDataEntity?, code: String, form: GiftCardForm, args: GiftCardArgsData) {
        val id = data?.giftCardId
        if (data?.isUsable != true || id == null) {
            loadMutableLiveData.value = ActionState.FAILED
            return
        }
        giftCardItemData.value = GiftCardItemData(id, args.paymentMethod, code, args.fiatCurrencyCode, form)
        enterCardViewState.value = false
        showGiftCardItem.value = true
        submitGiftCardButton.value = false
        loadMutableLiveData.value = SuccessAddingGiftCard(args.paymentMethod)
    }

    companion object {
        /** Whether an offer's gift card entry names a physical card. */
        @JvmStatic
        fun isPhysical(card: String?): Boolean = GiftCardForm.fromValue(card) == GiftCardForm.PHYSICAL
    }
}
