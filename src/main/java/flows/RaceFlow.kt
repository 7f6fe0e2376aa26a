package flows

import app.convert.state.ConvertState
import kotlinx.coroutines.flow.Flow

/** An upstream flow as FilteringFlow takes it: it collects [source] through its own collector. */
class RaceFlow(@JvmField val source: Flow<ConvertState>)
