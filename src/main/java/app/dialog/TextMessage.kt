/*
 * Holds an error message given as literal title and subtitle strings, either of which may be null,
 * along with a severity and a haptic flag. The texts are resolved through TextResources using an
 * optional Context.
 */
package app.dialog

import android.content.Context
import util.HashCombiner
import app.ui.components2.TextResources
import app.util.StateUtils

class TextMessage(
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    override val type: Severity,
    override val isWithHapticFeedback: Boolean
) : ErrorMessage {
    private val duration = 1

    /**
     * The result is non-null even when title is null, because TextResources supplies the string.
     */
    override fun getTitle(context: Context?): String {
        return TextResources.resolveTextOrDefault(this, context)
    }

    override fun getSubtitle(context: Context?): String? {
        return TextResources.resolveText(this, context)
    }

    override fun getDuration(): Int = duration

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextMessage) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (type !== other.type) return false
        if (duration != other.duration) return false
        return isWithHapticFeedback == other.isWithHapticFeedback
    }

    /**
     * Uses the same multiply-by-31 scheme as ResMessage, with a null title or subtitle counting as
     * 0. Two messages whose texts are both null therefore hash alike when their other fields
     * match.
     */
    override fun hashCode(): Int {
        var result = (title?.hashCode() ?: 0) * 31
        result = (result + (subtitle?.hashCode() ?: 0)) * 31
        result = (type.hashCode() + result) * 31
        return (StateUtils.hashOf(duration) + result) * 31 + (if (isWithHapticFeedback) 1231 else 1237)
    }

    override fun toString(): String {
        return "StringRes(title=$title, subtitle=$subtitle, type=$type, duration=${HashCombiner.durationName(duration)}, withHapticFeedback=$isWithHapticFeedback)"
    }
}
