package sendout

/**
 * Address delivered from a scan result by SelriRoActivity.
 */
internal data class AddressScanned(val address: String) : NotificationEvent
