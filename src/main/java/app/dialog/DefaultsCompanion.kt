package app.dialog

import android.content.Context

/**
 * A message shown over the screen: its texts, severity, haptic feedback and duration.
 */
interface DefaultsCompanion {
    val type: Severity
    val isWithHapticFeedback: Boolean

    fun getTitle(context: Context?): String

    fun getSubtitle(context: Context?): String

    fun getDuration(): Int
}
