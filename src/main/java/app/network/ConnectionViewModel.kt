package app.network

/** A connection type with the list shown for it; a new one counts as changed when either differs. */
class ConnectionViewModel(
    @JvmField val connectionType: ConnectionType?,
    @JvmField val items: List<*>?,
)
