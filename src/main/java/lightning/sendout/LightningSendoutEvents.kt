package lightning.sendout

import app.uistate.CryptoAddress
import mvi.MviAction
import mvi.MviEffect

/**
 * Action of the Lightning sendout address screen: the typed address, or a button.
 */
interface ChatEvent : MviAction {
    /** The address form's actions as its content (addgiftcard.ui.ActionButtonContent) names them. */
    companion object {
        /** Empties the address field. */
        val ClearAddress: ChatEvent = AddressInput("")

        /** The field's new text. */
        fun AddressChanged(address: CryptoAddress): ChatEvent = AddressInput(address.value)

        /** Asks for the sendout to be prepared for the address, as the continue button does. */
        val PrepareSendout: ChatEvent get() = LightningSendoutAction.CONTINUE
    }
}

/** The address form's actions: ChatEvent, with its companion's names. */
typealias LightningSendoutAddressAction = ChatEvent

typealias LightningSendoutIntent = ChatEvent

typealias AddressChanged = AddressInput

enum class LightningSendoutAction : ChatEvent {
    CONTINUE,
    SCAN_QR,
    CLOSE,
}

/**
 * Effect of the Lightning sendout address screen: go on to the amount, leave, or show an error.
 */
interface KycFragmentCompanion : MviEffect

typealias NavigateToAmount = SendoutAmount

enum class LightningSendoutNavigation : KycFragmentCompanion {
    SCAN_QR,
    CLOSE,
}

enum class LightningSendoutError : KycFragmentCompanion {
    NETWORK,
    SELF_PAYMENT,
    GENERIC,
    NOT_ALLOWED,
}

typealias LightningSendoutState = LightningSendoutAddressState
