package app.dialog

import android.content.Context

/**
 * A message shown over the screen: its texts, severity, haptic feedback and duration.
 */
interface ScreenMessage {
    val type: Severity
    val isWithHapticFeedback: Boolean

    fun getTitle(context: Context?): String

    /** Null where the message has no subtitle. */
    fun getSubtitle(context: Context?): String?

    fun getDuration(): Int
}
