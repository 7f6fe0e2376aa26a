package activity

import app.convert.state.ConvertState

/** An activity feed screen's state: content is its load result (Loading, Success of a list, Error). */
data class ActivityState(val content: ConvertState)
