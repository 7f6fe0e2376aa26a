package session

/** The session's result holder, under the name the transaction details screen imports. */
typealias SessionHolder = app.session2.SessionHolder
