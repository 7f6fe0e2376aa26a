package request

/** A request is running. */
typealias Loading = app.convert.state.DownloadLoading
