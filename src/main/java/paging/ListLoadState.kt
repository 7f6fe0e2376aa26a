package paging

/** A list's next-page load state: the load states of app.convert.state under the sheet's name. */
typealias ListLoadState = app.convert.state.ConvertState
