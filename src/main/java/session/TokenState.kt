package session

import io.castle.highwind.android.SignalCollector
import sensor.LocationProvider

/**
 * What a Highwind instance keeps between tokens: the parts fixed at construction (key, nonce,
 * suffix, device id, version) and the sources of the device signals.
 */
class TokenState {
    lateinit var publishableKey: String
    lateinit var nonce: String
    lateinit var suffix: String
    lateinit var deviceId: String
    lateinit var encodedVersion: String
    lateinit var locationProvider: LocationProvider
    lateinit var signalCollector: SignalCollector
}
