package network

/**
 * The kind of the active network, as the metrics tracker reports it. The order matters: the
 * tracker reads a mobile address for CELLULAR, the Wi-Fi address for WIFI and none for UNKNOWN.
 */
enum class DeviceNetworkInfo(@JvmField val typeName: String) {
    CELLULAR("cellular"),
    WIFI("wifi"),
    UNKNOWN("unknown"),
}
