package status

/** The check of a code is running. */
typealias Loading = app.convert.state.DownloadLoading
