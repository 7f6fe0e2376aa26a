/*
 * Pairs a nullable string with the key device_id via NamedValue.
 */
package app.analytics.params

import app.receiver.NamedValue

data class DeviceInfo(
    val param: String?
) : NamedValue(param, "device_id")
