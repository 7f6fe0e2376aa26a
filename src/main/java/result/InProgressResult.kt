package result

/** A request that is running: the ConvertState shown while it loads. */
typealias InProgressResult = app.convert.state.DownloadLoading
