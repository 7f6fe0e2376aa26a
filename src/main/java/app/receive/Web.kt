/*
 * Carries URL data to open; the receive view model sends support.
 */
package app.receive

import com.velravik.core.common.OpenUrlData

internal data class Web(val data: OpenUrlData) : ReceiveContract
