/*
 * Holds one entry of the account activity log: action, message, browser, IP address, location, a
 * numeric datetime and a string timestamp, each optional and null by default.
 */
package com.velravik.data.features.account.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountActivityLogItemEntity(
        @Json(name = "action")
        val action: String? = null,
        @Json(name = "message")
        val message: String? = null,
        @Json(name = "browser")
        val browser: String? = null,
        @Json(name = "ipAddress")
        val ipAddress: String? = null,
        @Json(name = "location")
        val location: String? = null,
        @Json(name = "datetime")
        val datetime: Long? = null,
        @Json(name = "timestamp")
        val timestamp: String? = null
) {
    /**
     * Prints every property in declaration order as name=value, in data class style; null
     * properties print as the text null.
     */
    override fun toString(): String = buildString {
        append("AccountActivityLogItemEntity")
        append('(')
        append("action=").append(action).append(", ")
        append("message=").append(message).append(", ")
        append("browser=").append(browser).append(", ")
        append("ipAddress=").append(ipAddress).append(", ")
        append("location=").append(location).append(", ")
        append("datetime=").append(datetime).append(", ")
        append("timestamp=").append(timestamp)
        append(')')
    }
}
