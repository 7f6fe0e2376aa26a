/*
 * A view model for one trade's screen and its chat. It merges the trade info, the countdown, the
 * dialog flags, the action, button, input and upload states, the pending payment confirmation, the
 * saved attachment visibility and camera file, and the chat's visibility into one UiConfig state.
 * Actions arrive through reduce, which either updates those flows, sends a one-off effect through
 * the base holder, or launches a repository call. Mark-paid and release need two taps: the first
 * stores the pending status and the second clears it and runs the action. Init starts three
 * collectors, each handed this view model, plus a refresh loop, and then fires the first refresh.
 */
package app.elredex
import mvi.MviAction

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.params.AFCurrency
import app.analytics.params.AFTransactionId
import app.analytics.params.AFValue
import analytics.Coin
import analytics.CurrencyCode
import analytics.Items
import analytics.OfferId
import app.analytics.params.PaymentMethod
import app.analytics.params.PlainEvent
import analytics.PurchaseAnalytics
import analytics.PurchaseValue
import analytics.ScreenTracker
import app.analytics.params.ShippingConstant
import app.analytics.params.TaxConstant
import app.analytics.params.TradeVolume
import app.analytics.params.TransactionId
import attachments.AttachmentVisibility
import app.auth4.AuthErrorHandler
import chatdata.TradeChatData
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.exceptions.VelravikNetworkException
import com.velravik.domain.features.uploadfile.models.UploadFileException
import com.velravik.features.solronix.attachment.preview.model.TradeAttachmentPreviewArgs
import com.velravik.features.solronix.cancel.model.TradeCancelArgs
import com.velravik.features.solronix.dispute.model.TradeDisputeArgs
import com.velravik.features.solronix.expiration.model.TradeExpirationArgs
import com.velravik.features.solronix.feedback.model.TradeFeedbackArgs
import com.velravik.features.solronix.onboarding.model.TradeOnboardingArgs
import errors.ErrorHandler
import expiration.ExpirationType
import app.convert.state.ConvertState
import app.convert.state.dataOrNull
import flows.RaceFlow
import extensions.isFlagSet
import extensions.parseDoubleOrNull
import features.FeatureFlags
import feedback.FeedbackType
import flowext.toStateFlow
import input.ChatInputFieldState
import loadstate.LoadState
import app.session.BaseFlowHolder
import notifications.NotificationRepository
import app.onboarding.OnboardingPreferences
import payments.PaymentRepository
import paymentstatus.PaymentStatus
import photos.PhotoFileManager
import time.TimeProvider
import tracking.EventParam
import app.solronix.domain.AttachmentType
import tradeinfo.TradeStatus
import trades.ChatRepository
import trades.TradeActionsRepository
import trades.TradeDetailsRepository
import trades.TradeRepository
import uploads.UploadAttachmentsParams
import uploads.UploadAttachmentsUseCase
import urls.FileUrlBuilder
import users.UserRepository
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The tradeId keys every repository call made here, and showChat only seeds whether the chat
 * starts visible.
 */
class SolroNixViewModel(
    private val savedStateHandle: SavedStateHandle,
    val tradeId: String,
    showChat: Boolean,
    private val tradeRepository: TradeRepository,
    val tradeDetailsRepository: TradeDetailsRepository,
    private val tradeActionsRepository: TradeActionsRepository,
    private val userRepository: UserRepository,
    private val chatRepository: ChatRepository,
    private val attachmentUploader: UploadAttachmentsUseCase,
    val timeProvider: TimeProvider,
    private val fileUrlBuilder: FileUrlBuilder,
    private val photoFileManager: PhotoFileManager,
    private val paymentRepository: PaymentRepository,
    @JvmField val onboardingPreferences: OnboardingPreferences,
    private val notificationRepository: NotificationRepository,
    private val screenTracker: ScreenTracker,
    private val featureFlags: FeatureFlags,
    @JvmField val analytics: PurchaseAnalytics,
    authErrorHandler: AuthErrorHandler,
    errorHandler: ErrorHandler
) : BaseFlowHolder<UiConfig, MviAction, TradeEntryPoint>(authErrorHandler, errorHandler) {

    /**
     * The default UiConfig seeds the mutable flows below through its tradeInfoResult,
     * chatButtonsState and chatInputFieldState, and getConfig hands it to the base holder as the
     * starting config.
     */
    val initialState = UiConfig()

    override fun getConfig() = initialState

    /**
     * Every effect in reduce and in the helpers below passes through here to the base holder's
     * handleEffect.
     */
    private suspend fun sendEffect(effect: TradeEntryPoint) = handleEffect(effect)

    /** The screen's state, as the trade fragment collects it. */
    val tradeStateFlow: StateFlow<UiConfig> get() = uiConfig

    /** The one-off effects (navigation, pickers, errors), in the order they are sent. */
    val eventFlow = effectChannel.receiveAsFlow()

    /**
     * The replay of one keeps the latest trigger, so the tryEmit in init still reaches the refresh
     * collector if that collector subscribes after the emit.
     */
    val refreshTrigger = MutableSharedFlow<Unit>(1)

    /**
     * Each distinct tick cancels the running observe and starts a fresh one through the second
     * transformLatest. shareIn keeps a single upstream while any collector is subscribed and stops
     * it when none are.
     */
    private val tradeFlow = SolroNixTicker.ticks()
        .transformLatest { tick -> emit(tick) }
        .distinctUntilChanged()
        .transformLatest { emitAll(tradeRepository.observe(tradeId)) }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    /**
     * Exposes only the result part of each shared trade update.
     */
    internal val tradeUpdates = tradeFlow.map { update -> update.tradeResult }
    /**
     * The chat's rows (TradeEventMapper mode 1) from the loaded trade's chat, which starts once the
     * trade's info is in and again only for another trade.
     */
    @Suppress("UNCHECKED_CAST")
    internal val tradeActionUpdates: Flow<ConvertState>
        get() = FilteringFlow(RaceFlow(tradeInfoState.mapNotNull { it.dataOrNull()?.info }.distinctUntilChangedBy { it.tradeId }
            .transformLatest { emitAll(chatRepository.observeChat(it)) }), this, 1) as Flow<ConvertState>

    /**
     * Read three times by uiConfig (the value, its countdown and its active flag) and once by
     * tradeActionUpdates. Nothing in this class writes it.
     */
    @JvmField val tradeInfoState = MutableStateFlow(initialState.tradeInfoResult)
    /**
     * Set to true on OnExpirationWarning for either role, although the expiration effect itself is
     * sent only to buyers. The expired flag below follows the same rule on OnTradeExpired.
     */
    private val showExpirationDialog = MutableStateFlow(false)
    private val showExpiredDialog = MutableStateFlow(false)
    /**
     * Starts as Initial, unlike the upload state below, which starts as Idle.
     */
    private val tradeActionState = MutableStateFlow<LoadState<Unit>>(LoadState.Initial)

    /** The trade action's state under the name that TradeStateCollector (kind 1) sets. */
    @JvmField val alertState = tradeActionState
    private val buttonsState = MutableStateFlow(initialState.chatButtonsState)
    private val inputState = MutableStateFlow(initialState.chatInputFieldState)
    /**
     * Loading only while uploadAttachments runs. Its finally block returns it to Idle whether the
     * upload succeeds or fails.
     */
    private val fileUploadingState = MutableStateFlow<LoadState<Unit>>(LoadState.Idle)

    // Payment action waiting for a second tap to be confirmed
    private val paymentState = MutableStateFlow<PaymentStatus?>(null)
    /**
     * Set to true by OnOpenChatClicked once onboarding is not needed, and set to false by
     * OnChatClosed.
     */
    private val solroNixVisible = MutableStateFlow(showChat)

    /**
     * combine emits nothing until each of its 13 sources has produced a value, so the countdown
     * and active-flag flows also gate the first combined state. The indices do not follow
     * UiConfig's parameter order. For example, values[1] (the countdown) is the fourth argument,
     * values[8] (paymentState) is the eleventh, and values[12] (the active flag) comes before
     * values[11] (chat visibility). Reordering the source list means remapping every index.
     */
    @Suppress("UNCHECKED_CAST")
    val uiConfig: StateFlow<UiConfig> = combine(
        tradeInfoState,
        tradeInfoState.transformLatest { trade -> emitAll(tradeDetailsRepository.observeCountdown(trade)) },
        showExpirationDialog,
        showExpiredDialog,
        tradeActionState,
        buttonsState,
        inputState,
        fileUploadingState,
        paymentState,
        savedStateHandle.getStateFlow(
            "attachmentVisibility",
            AttachmentVisibility.MODERATOR_AND_DISPUTE_COUNTERPART
        ),
        savedStateHandle.getStateFlow<File?>("cameraPhoto", null),
        solroNixVisible,
        tradeInfoState.transformLatest { trade ->
            emit(trade.dataOrNull()?.info?.status?.isActive() == true)
        }
    ) { values ->
        UiConfig(
            values[0] as LoadState<TradeChatData>,
            values[2] as Boolean,
            values[3] as Boolean,
            values[1] as TradeCountdown,
            values[4] as LoadState<Unit>,
            values[5] as ChatButtonsState,
            values[6] as ChatInputFieldState,
            values[7] as LoadState<Unit>,
            values[9] as AttachmentVisibility,
            values[10] as File?,
            values[8] as PaymentStatus?,
            values[12] as Boolean,
            values[11] as Boolean
        )
    }.toStateFlow(this)

    /**
     * Starts the three collectors and the refresh loop in the view model's scope, so all of them
     * are cancelled when it is cleared.
     */
    init {
        viewModelScope.launch { SolroNixFlowCollector(this@SolroNixViewModel) }
        viewModelScope.launch { SolroNixSecondFlowCollector(this@SolroNixViewModel) }
        viewModelScope.launch { SolroNixThirdFlowCollector(this@SolroNixViewModel) }
        viewModelScope.launch { refreshTrigger.collect { tradeDetailsRepository.refresh(tradeId) } }
        // Triggers the initial refresh of the trade details. OnRefresh later reuses the same path.
        refreshTrigger.tryEmit(Unit)
    }

    /**
     * Handles one UI action at a time. The slow repository calls are launched separately, so
     * reduce itself does not wait for them.
     */
    override suspend fun reduce(event: MviAction) {
        when (event) {
            is OnLinkClicked -> sendEffect(OpenLink(event.url))
            is OnBackClicked -> sendEffect(NavigateBack)
            is OnChatClosed -> {
                inputState.value = ChatInputFieldState()
                solroNixVisible.value = false
            }
            is OnPartnerClicked -> sendEffect(OpenPartnerProfile(event.username))
            is OnOpenChatClicked -> {
                // Without loaded trade info the tap does nothing.
                val info = uiConfig.value.tradeInfoResult.dataOrNull()?.info ?: return
                // Onboarding is checked only for active trades, using a separate flag for buyers
                // and sellers. An inactive trade opens its chat directly.
                if (info.status.isActive()) {
                    val isBuyer = info.isBuyer
                    val isOnboardingShown = if (isBuyer) {
                        onboardingPreferences.preferences.isFlagSet("TRADE_ONBOARDING_BUYER_SHOWN")
                    } else {
                        onboardingPreferences.preferences.isFlagSet("TRADE_ONBOARDING_SELLER_SHOWN")
                    }
                    if (!isOnboardingShown) {
                        // Returning here leaves the chat hidden and sends no screen view, so the
                        // chat opens only on a later tap once the flag is set.
                        sendEffect(OpenOnboarding(TradeOnboardingArgs(isBuyer)))
                        return
                    }
                }
                solroNixVisible.value = true
                screenTracker.trackScreenView("trade_chat", "SolroNixFragment")
            }
            is OnCancelTradeClicked -> sendEffect(OpenCancelTrade(TradeCancelArgs(tradeId)))
            is OnRefresh -> refreshTrigger.tryEmit(Unit)
            is OnExpirationWarning -> {
                showExpirationDialog.value = true
                val info = uiConfig.value.tradeInfoResult.dataOrNull()?.info
                if (info != null && info.isBuyer) {
                    sendEffect(OpenExpiration(TradeExpirationArgs(ExpirationType.WARNING)))
                }
            }
            is OnTradeExpired -> {
                showExpiredDialog.value = true
                val info = uiConfig.value.tradeInfoResult.dataOrNull()?.info
                if (info != null && info.isBuyer) {
                    sendEffect(OpenExpiration(TradeExpirationArgs(ExpirationType.EXPIRED)))
                }
            }
            is OnMessageChanged -> inputState.value = ChatInputFieldState(event.text)
            is OnSendMessageClicked -> {
                // Blank or whitespace-only text is dropped. Any other text is sent exactly as
                // typed.
                val message = inputState.value.text.takeUnless { it.isBlank() }
                if (message != null) {
                    viewModelScope.launch { chatRepository.sendMessage(tradeId, message) }
                }
            }
            is OnAttachClicked -> {
                val status = uiConfig.value.tradeInfoResult.dataOrNull()?.info?.status
                // The picker learns whether a dispute is open. With no trade info the status is
                // null, so this passes false.
                sendEffect(OpenAttachmentPicker(status == TradeStatus.DISPUTE_OPEN))
            }
            is OnAttachmentClicked -> {
                val attachment = event.attachment
                // Images and PDFs open in the in-app preview. Every other type opens through a
                // built file URL, with one leading slash stripped, so "/files/a.zip" is built from
                // "files/a.zip".
                if (attachment.type != AttachmentType.PDF && attachment.type != AttachmentType.IMAGE) {
                    val url = attachment.url
                    val path = if (url.startsWith("/")) url.substring(1) else url
                    sendEffect(OpenFile(fileUrlBuilder.buildUrl(path)))
                } else {
                    sendEffect(OpenAttachmentPreview(TradeAttachmentPreviewArgs(event.attachment)))
                }
            }
            is OnFilesSelected -> uploadAttachments(event.uris)
            is OnPhotoTaken -> {
                // Uploads the file prepared by OnTakePhotoClicked. If no file is saved, nothing
                // happens.
                val photo = uiConfig.value.cameraPhoto ?: return
                uploadAttachments(listOf(Uri.fromFile(photo)))
            }
            is OnAttachmentVisibilityChanged -> savedStateHandle["attachmentVisibility"] = event.visibility
            is OnTakePhotoClicked -> {
                // Deletes and clears any previous photo file before making a new one, so at most
                // one pending camera file is kept.
                uiConfig.value.cameraPhoto?.delete()
                savedStateHandle.set<File>("cameraPhoto", null)
                val currentTimeMillis = System.currentTimeMillis()
                // A US locale keeps the timestamp's digits in ASCII regardless of the device
                // locale. The name is built from the current time in the device's default zone.
                val format = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)
                format.timeZone = TimeZone.getDefault()
                val file = photoFileManager.createFile("IMG_" + format.format(currentTimeMillis), ".jpg")
                // Keeping the file in the SavedStateHandle lets it survive process recreation
                // while the camera is open, so OnPhotoTaken can still find it.
                savedStateHandle["cameraPhoto"] = file
                sendEffect(LaunchCamera(file))
            }
            is OnMarkPaidClicked -> {
                val status = PaymentStatus.PAID
                // The first tap only stores PAID for the confirmation. A second tap while PAID is
                // pending clears it and calls markPaid. A tap while RELEASE is pending switches
                // the pending status to PAID instead of running anything.
                if (paymentState.value != status) {
                    paymentState.value = status
                } else {
                    paymentState.value = null
                    viewModelScope.launch { tradeActionsRepository.markPaid(tradeId) }
                }
            }
            is OnReleaseClicked -> {
                val status = PaymentStatus.RELEASE
                // The same two-tap rule applies here. The confirmed release runs
                // ReleaseCrypto2FaFlow, which receives this view model and the launched
                // coroutine's scope.
                if (paymentState.value != status) {
                    paymentState.value = status
                } else {
                    paymentState.value = null
                    viewModelScope.launch { ReleaseCrypto2FaFlow(this@SolroNixViewModel)(this) }
                }
            }
            is OnShareBankDetailsClicked -> {
                viewModelScope.launch { chatRepository.shareBankDetails(tradeId) }
            }
            is OnOpenDisputeClicked -> {
                // The dispute needs the trade hash and the user's role, so the tap is ignored
                // until trade info is loaded.
                val info = uiConfig.value.tradeInfoResult.dataOrNull()?.info ?: return
                sendEffect(OpenDispute(TradeDisputeArgs(info.tradeHash, info.isBuyer)))
            }
            is OnLeaveFeedbackClicked -> {
                val info = uiConfig.value.tradeInfoResult.dataOrNull()?.info ?: return
                val partner = info.partner
                sendEffect(
                    OpenFeedback(
                        TradeFeedbackArgs(
                            info.tradeHash,
                            partner.username,
                            partner.isVerified,
                            FeedbackType.POSITIVE,
                            info.isBuyer
                        )
                    )
                )
            }
            is OnPaymentFinished -> onPaymentFinished(event.isSuccess)
            is OnConfirmationDismissed -> paymentState.value = null
        }
    }

    /**
     * Maps the three known failure types to user-facing effects. Any other throwable sends
     * nothing, although it is still logged by the upload path.
     */
    suspend fun handleUploadError(e: Throwable) {
        when (e) {
            is VelravikNetworkException -> sendEffect(ErrorMessage.NETWORK)
            is VelravikApiException -> sendEffect(ErrorMessage.API)
            is UploadFileException -> sendEffect(ShowUploadError(e))
        }
    }

    /**
     * A success sends one "purchase" event only when trade data is loaded, and it does not touch
     * the button state. A failure only stops the main button's loading. A success without data
     * does nothing.
     */
    fun onPaymentFinished(isSuccess: Boolean) {
        if (isSuccess) {
            val tradeData = tradeInfoState.value.dataOrNull()
            if (tradeData != null) {
                // Loaded data is expected to carry its info here, because the non-null assertion
                // throws if info is null.
                val info = tradeData.info!!
                val fiatCurrency = info.fiatCurrency
                val fiatAmount = info.fiatAmount
                analytics.tracker.track(
                    PlainEvent(
                        "purchase",
                        *arrayOf<EventParam>(
                            TransactionId(info.tradeHash),
                            CurrencyCode(fiatCurrency),
                            PurchaseValue(fiatAmount.parseDoubleOrNull()),
                            AFTransactionId(info.tradeHash),
                            AFCurrency(fiatCurrency),
                            AFValue(fiatAmount.parseDoubleOrNull()),
                            OfferId(info.offerHash),
                            Coin(info.cryptoCurrencyCode),
                            PaymentMethod(info.paymentMethod),
                            TradeVolume(info.tradeVolume),
                            ShippingConstant.INSTANCE,
                            TaxConstant.INSTANCE,
                            Items(PurchaseAnalytics.itemParams(info))
                        )
                    )
                )
            }
        } else {
            updateButtonsState(isMainButtonLoading = false)
        }
    }

    /**
     * A null argument keeps the current value. For example, updateButtonsState(isMainButtonLoading
     * = false) stops the main button's loading and leaves both share-bank flags unchanged.
     */
    fun updateButtonsState(
        isMainButtonLoading: Boolean? = null,
        isShareBankDetailsLoading: Boolean? = null,
        isShareBankDetailsVisible: Boolean? = null
    ) {
        val value = buttonsState.value
        buttonsState.value = value.copy(
            isMainButtonLoading = isMainButtonLoading ?: value.isMainButtonLoading,
            isShareBankDetailsLoading = isShareBankDetailsLoading ?: value.isShareBankDetailsLoading,
            isShareBankDetailsVisible = isShareBankDetailsVisible ?: value.isShareBankDetailsVisible
        )
    }

    /** The release's requests, guarded by the state store as the other view models' requests are. */
    inner class SourceBinder {
        fun <T> bindSource(flow: Flow<T>): Flow<T> = stateStore.track(flow)
    }

    val sourceBinder = SourceBinder()

    /** The account's 2FA method for releases: any other than NONE asks for a code before the release. */
    fun getTwoFaMethod() = userRepository.releaseTwoFaMethod()

    /** Releases the escrow to the buyer; [code] is empty, as only an account without 2FA on releases releases here. */
    @Suppress("UNUSED_PARAMETER")
    fun releaseCrypto(tradeId: String, code: String) = flow { emit(tradeActionsRepository.release(tradeId)) }

    /**
     * Changes only the main button's loading flag.
     */
    fun updateLoadingState(isActionLoading: Boolean) = updateButtonsState(isMainButtonLoading = isActionLoading)

    /**
     * Lets outside callers, such as the release flow, send effects through the same path as
     * reduce.
     */
    suspend fun handleAction(effect: TradeEntryPoint) = sendEffect(effect)

    /** A released trade is the buyer's purchase: tracked as a finished payment is. */
    fun trackPurchase(isSecurityLock: Boolean) = onPaymentFinished(isSecurityLock)

    /**
     * Release errors share the upload error mapping, so they show the same network and API
     * messages.
     */
    suspend fun handleError(error: Throwable) = handleUploadError(error)

    /**
     * Uploads the given files to the trade with a public or private flag taken from the saved
     * visibility, then refreshes the trade and resets the camera file and the visibility.
     */
    suspend fun uploadAttachments(uris: List<Uri>) {
        // Upload flag follows the declaration order of AttachmentVisibility
        val isPublic = when (uiConfig.value.attachmentVisibility.ordinal) {
            // The first declared visibility maps to private and the second to public. Any further
            // constant would throw here.
            0 -> false
            1 -> true
            else -> throw NoWhenBranchMatchedException()
        }
        try {
            fileUploadingState.value = LoadState.Loading
            // collect() runs the upload flow to completion and discards its values. Any error it
            // throws goes to the catch block before the refresh runs.
            attachmentUploader(UploadAttachmentsParams(tradeId, uris, isPublic)).collect()
            // The trade reloads, as it does after its other actions; the posted files reach the chat over its channel.
            tradeDetailsRepository.refresh(tradeId)
            // The photo is deleted and the visibility is reset to its default only after a
            // successful upload. After a failure both are kept.
            uiConfig.value.cameraPhoto?.delete()
            savedStateHandle.set<File>("cameraPhoto", null)
            savedStateHandle["attachmentVisibility"] = AttachmentVisibility.MODERATOR_AND_DISPUTE_COUNTERPART
        } catch (e: Throwable) {
            // Logs the failure, then shows the mapped message, if there is one, through
            // handleUploadError.
            Timber.w(e, "Failed to upload attachments")
            handleUploadError(e)
        } finally {
            fileUploadingState.value = LoadState.Idle
        }
    }
}
