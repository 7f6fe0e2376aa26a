package app.network

/** How the device is connected. */
enum class ConnectionType {
    WIFI,
    MOBILE,
}
