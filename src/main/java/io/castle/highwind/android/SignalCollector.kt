package io.castle.highwind.android

import device.DeviceEnvironment
import sensor.LocationProvider
import sensor.SystemInfoReader

/**
 * The sources that Highwind reads a token's device signals from, and the list that the encoded
 * signals are gathered in.
 */
class SignalCollector {
    var appId: String? = null
    lateinit var locationProvider: LocationProvider
    lateinit var systemInfoReader: SystemInfoReader
    lateinit var deviceEnvironment: DeviceEnvironment

    companion object {
        /** Appends the entry's hex encoding to the token's signals, in call order. */
        @JvmStatic
        fun add(signals: MutableList<String>, entry: PayloadEntry) {
            signals.add(entry.encode())
        }
    }
}
