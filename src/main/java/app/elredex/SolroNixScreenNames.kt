package app.elredex

import android.net.Uri

/*
 * The trade screen's state, events and effects under the names that SolroNixViewModel uses. Where
 * the tree already holds the class under another name, the name here points at it; the rest are
 * written from the view model's handlers.
 */

typealias UiConfig = TradeState

typealias TradeCountdown = TimerState

/** Events the trade sheet sends on its own, besides the chat's events. */
sealed interface ActionSheetEvent : ChatEvent {
    /** The system back button, while the sheet is shown. */
    object BackPressed : ActionSheetEvent

    /** The sheet was dismissed. */
    object Dismissed : ActionSheetEvent
}

/** Sent once when the countdown enters its warning window. */
object ExpiringWarningAction : ChatEvent

/** Sent once when the countdown has run out. */
object ExpiredWarningAction : ChatEvent

data class OnLinkClicked(val url: String) : ChatEvent

data class OnFilesSelected(val uris: List<Uri>) : ChatEvent

data class OnPaymentFinished(val isSuccess: Boolean) : ChatEvent

object OnOpenChatClicked : ChatEvent

/** The cancel button that the screen's header offers (EnumSelectCallback kind 22). */
typealias OnCancelTradeClicked = OfferBanner

object OnRefresh : ChatEvent

/** The chat input's send button (NavigationEventLambda kind 26). */
typealias OnSendMessageClicked = OfferActions

/** The chat input's attach button, hidden while a file uploads (NavigationEventLambda kind 25). */
typealias OnAttachClicked = OfferAvatar

object OnPhotoTaken : ChatEvent

object OnTakePhotoClicked : ChatEvent

object OnMarkPaidClicked : ChatEvent

object OnReleaseClicked : ChatEvent

object OnShareBankDetailsClicked : ChatEvent

object OnOpenDisputeClicked : ChatEvent

/** The review that the screen's header offers on a released trade (EnumSelectCallback kind 21). */
typealias OnLeaveFeedbackClicked = OfferHeader

object OnConfirmationDismissed : ChatEvent

typealias OnBackClicked = ActionSheetEvent.BackPressed

typealias OnChatClosed = ActionSheetEvent.Dismissed

typealias OnPartnerClicked = OpenPartnerProfileAction

typealias OnExpirationWarning = ExpiringWarningAction

typealias OnTradeExpired = ExpiredWarningAction

typealias OnMessageChanged = MessageInputAction

typealias OnAttachmentClicked = OpenAttachmentAction

typealias OnAttachmentVisibilityChanged = SetAttachmentVisibility

/** Leaves the trade screen. */
object NavigateBack : TradeEntryProvider

/** Opens an attachment that has no in-app preview, by its full URL. */
data class OpenFile(val url: String) : TradeEntryProvider

/** A failed call, told apart by its cause only. */
enum class ErrorMessage : TradeEntryProvider { NETWORK, API }

typealias OpenLink = OpenUrl

typealias OpenPartnerProfile = TraderProfile

typealias OpenOnboarding = TradeOnboarding

typealias OpenCancelTrade = TradeCancel

typealias OpenExpiration = TradeExpiration

typealias OpenAttachmentPicker = AttachFile

typealias LaunchCamera = StartCamera

typealias OpenDispute = TradeDispute

typealias OpenFeedback = TradeReview

typealias ShowUploadError = FileUploadError

/** ChatButtonsState with the flags that are given changed, the others kept. */
fun ChatButtonsState.copy(
    isMainButtonLoading: Boolean = this.isMainButtonLoading,
    isShareBankDetailsLoading: Boolean = this.isShareBankDetailsLoading,
    isShareBankDetailsVisible: Boolean = this.isShareBankDetailsVisible,
) = ChatButtonsState(isMainButtonLoading, isShareBankDetailsLoading, isShareBankDetailsVisible)

/** The trade info of a loaded trade (the data of tradeInfoResult), null for anything else. */
val Any.info: app.solronix.domain.SolroNixInfoDomainModel?
    get() = (this as? chat.messages.SolroNixInfoData)?.info

/** The trade info's fields under the names the view model reads. */
val app.solronix.domain.SolroNixInfoDomainModel.status get() = tradeStatus
val app.solronix.domain.SolroNixInfoDomainModel.tradeHash get() = tradeId
val app.solronix.domain.SolroNixInfoDomainModel.offerHash get() = offerId
val app.solronix.domain.SolroNixInfoDomainModel.fiatCurrency get() = fiatCurrencyCode
val app.solronix.domain.SolroNixInfoDomainModel.tradeVolume get() = fiatEquivalent

/** Whether the partner is online: what the feedback screen's partner flag shows. */
val com.velravik.data.features.marketplacenew.solronix.entities.SolroNixInfoPartnerDomainEntity.isVerified
    get() = isOnline

/**
 * When the trade screen starts observing its trade again: each new value restarts the
 * observation. The trade repository's store already pushes every reload, so one tick is enough.
 */
object SolroNixTicker {
    fun ticks(): kotlinx.coroutines.flow.Flow<Int> = kotlinx.coroutines.flow.flowOf(0)
}
