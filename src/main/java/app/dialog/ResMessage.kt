/*
 * Holds an error message given as string resource IDs, along with a severity and a haptic-feedback
 * flag, and resolves its texts through TextResources using an optional Context. Equality and
 * hashing cover both IDs, the type, the fixed duration and the haptic flag.
 */
package app.dialog

import android.content.Context
import util.HashCombiner
import app.ui.components2.TextResources
import app.util.StateUtils

class ResMessage(
    @JvmField val titleRes: Int,
    @JvmField val subtitleRes: Int?,
    override val type: Severity,
    override val isWithHapticFeedback: Boolean
) : ErrorMessage {
    /**
     * Set to 1 for every instance, so it never tells two messages apart in equals.
     */
    private val duration = 1

    override fun getTitle(context: Context?): String {
        return TextResources.resolveTextOrDefault(this, context)
    }

    override fun getSubtitle(context: Context?): String? {
        return TextResources.resolveText(this, context)
    }

    override fun getDuration(): Int = duration

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResMessage) return false
        if (titleRes != other.titleRes) return false
        if (subtitleRes != other.subtitleRes) return false
        if (type !== other.type) return false
        if (duration != other.duration) return false
        return isWithHapticFeedback == other.isWithHapticFeedback
    }

    /**
     * Folds in each field with a multiplier of 31. A null subtitleRes counts as 0, and the haptic
     * flag adds 1231 when true and 1237 when false.
     */
    override fun hashCode(): Int {
        var result = titleRes * 31
        result = (result + (subtitleRes?.hashCode() ?: 0)) * 31
        result = (type.hashCode() + result) * 31
        return (StateUtils.hashOf(duration) + result) * 31 + (if (isWithHapticFeedback) 1231 else 1237)
    }

    override fun toString(): String {
        return "ResData(titleRes=$titleRes, subtitleRes=$subtitleRes, type=$type, duration=${HashCombiner.durationName(duration)}, withHapticFeedback=$isWithHapticFeedback)"
    }
}
