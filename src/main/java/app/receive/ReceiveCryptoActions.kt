package app.receive

/**
 * Action of the receive screen; ShareAddress2 is the share button's.
 */
internal typealias ReceiveCryptoAction = ShareAddressAction

internal object BackClicked : ShareAddressAction

internal object SupportClicked : ShareAddressAction

internal object RetryClicked : ShareAddressAction

internal object CopyAddressClicked : ShareAddressAction

internal val ShareAddressClicked: ShareAddressAction
    get() = ShareAddress2.instance

/** Leaves the receive screen. */
internal object NavigateBack : ReceiveActionHandler
