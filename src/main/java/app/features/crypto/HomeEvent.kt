package app.features.crypto

import app.blockchain.BlockchainType
import com.velravik.domain.features.verification.models.KycLevelType
import mvi.MviAction

/** What the home screen hands its view model: loads, refreshes and taps on its items. */
interface HomeEvent : MviAction {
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

    /** A home shortcut tapped; the screen opens it with the current balances. */
    data class ShortcutClick(val shortcut: String) : HomeEvent

    /** The KYC level that the verification flow hands back to home. */
    data class KycResultReceived(val result: KycLevelType) : HomeEvent

    /** A tapped notification card: its analytics event is tracked and the card dismissed. */
    data class CardClicked(val card: Notification) : HomeEvent
}
