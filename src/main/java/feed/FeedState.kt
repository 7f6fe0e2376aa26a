package feed

import app.convert.state.ConvertState

/** A feed screen's state: content is its load result (Loading, Success of a list, Error). */
data class FeedState(val content: ConvertState)
