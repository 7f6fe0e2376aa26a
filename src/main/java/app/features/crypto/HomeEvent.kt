package app.features.crypto

import app.blockchain.BlockchainType
import com.velravik.domain.features.verification.models.KycLevelType

/**
 * What the home screen hands its view model: loads, refreshes and taps on its items. The first
 * commit's own home actions (FlowEvent: BackAction, NextAction, ... as the action sheet sends them)
 * reach the same view model.
 */
interface HomeEvent : FlowEvent {
    object LoadHome : HomeEvent

    object LoadNotifications : HomeEvent

    object IdVerificationClicked : HomeEvent

    // The taps that HomeViewModel.reduce answers.
    object BuyClick : HomeEvent

    object SellClick : HomeEvent

    object CreateOfferClick : HomeEvent

    data class ReceiveClick(val cryptoCode: String, val blockchain: BlockchainType?) : HomeEvent

    object ProfileClick : HomeEvent

    object SupportClick : HomeEvent

    object SettingsClick : HomeEvent

    object NotificationsClick : HomeEvent

    object VerificationClick : HomeEvent

    object KycDialogDismissed : HomeEvent

    object ToggleBalanceVisibility : HomeEvent

    object ToggleCryptoList : HomeEvent

    object TutorialFinished : HomeEvent

    /** The KYC level that the verification flow hands back to home. */
    data class KycResultReceived(val result: KycLevelType) : HomeEvent

    /** A tapped notification card: its analytics event is tracked and the card dismissed. */
    data class CardClicked(val card: Notification) : HomeEvent
}
