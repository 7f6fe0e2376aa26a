package workstate

import androidx.work.WorkInfo

/**
 * The names of WorkManager's work states, for a state kept as its ordinal.
 */
object WorkStateNames {
    @JvmStatic
    fun nameOf(state: Int): String = WorkInfo.State.values()[state].name
}
