package lightning.sendout

import mvi.MviAction
import mvi.MviEffect

/**
 * Action of the Lightning sendout address screen: the typed address, or a button.
 */
interface ChatEvent : MviAction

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
