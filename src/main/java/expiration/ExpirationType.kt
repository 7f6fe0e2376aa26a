package expiration

/** Which expiration screen to show: the warning before the end, or the trade expired. */
typealias ExpirationType = app.status3.ExpiryStatus
