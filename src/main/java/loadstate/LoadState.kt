package loadstate

import app.convert.state.ConvertState

/**
 * A load's state under the name the trade screen uses: the app's ConvertState (Initial or Idle,
 * Loading, then a result). The type argument only says what a success carries.
 */
@Suppress("unused")
typealias LoadState<T> = ConvertState
