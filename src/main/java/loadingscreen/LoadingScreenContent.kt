package loadingscreen

import app.convert.state.ConvertState

/** A screen that shows one load's progress, its result or its error. */
data class LoadingScreenContent(val loadState: ConvertState)
