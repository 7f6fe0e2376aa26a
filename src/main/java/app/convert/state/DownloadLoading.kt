package app.convert.state

/** The load or submit is running. */
object DownloadLoading : ConvertState {

    override fun toString(): String = "Loading"
}
