/*
 * Load event with an optional preset address, which may be null.
 */
package sendout

internal data class LoadData(
    val predefinedAddress: String?,
) : NotificationEvent
