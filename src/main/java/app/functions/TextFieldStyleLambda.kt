/*
 * Supplies Float animation specs as three-argument composable lambdas, with one shared instance
 * per kind in the companion. Each call reads the Composer from the second argument, opens a
 * replace group with a fixed key, picks a spec, and closes the group before returning the spec.
 * Only kind 3 reads the first argument, a Transition.Segment. It chooses between two linear tweens
 * and a default spring by the names of the segment's start and target phases. The third argument
 * is never used.
 */
package app.functions

import androidx.compose.runtime.Composer
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.TweenSpec
import kotlin.jvm.internal.Lambda

/**
 * arity is handed to Lambda as given; every companion instance uses 3, matching Function3.
 */
class TextFieldStyleLambda(arity: Int, val kind: Int) :
    Lambda<Any?>(arity), Function3<Any?, Any?, Any?, Any?> {

    override operator fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = arg2 as Composer
                // Every branch pairs its own composer.R key with composer.endReplaceGroup() before
                // returning.
                composer.startReplaceGroup(-543659263)
                val spec = tween<Float>(durationMillis = 150)
                composer.endReplaceGroup()
                return spec
            }

            1 -> {
                val composer = arg2 as Composer
                composer.startReplaceGroup(1276209157)
                val spec = tween<Float>(durationMillis = 150)
                composer.endReplaceGroup()
                return spec
            }

            2 -> {
                val composer = arg2 as Composer
                composer.startReplaceGroup(1528582156)
                val spec = tween<Float>(durationMillis = 150)
                composer.endReplaceGroup()
                return spec
            }

            3 -> {
                // Non-null cast: invoking kind 3 with a null or non-Segment first argument throws
                // before the group opens.
                val styles = arg1 as Transition.Segment<*>
                val composer = arg2 as Composer
                composer.startReplaceGroup(-1154662212)
                val spec: Any?
                if (styles.phases("Focused", "UnfocusedEmpty")) {
                    // Going from Focused to UnfocusedEmpty takes 67 ms with linear easing and no
                    // delay.
                    spec = tween<Float>(durationMillis = 67, easing = LinearEasing)
                } else if (styles.phases("UnfocusedEmpty", "Focused")
                        || styles.phases("UnfocusedNotEmpty", "UnfocusedEmpty")) {
                    // TweenSpec(83, 67, LinearEasing) waits 67 ms and then animates for 83 ms,
                    // ending at 150 ms, right after a 67 ms stage would finish; both
                    // UnfocusedEmpty to Focused and UnfocusedNotEmpty to UnfocusedEmpty use it.
                    spec = TweenSpec<Float>(83, 67, LinearEasing)
                } else {
                    // Any other pair of phases, including a segment whose start and target are
                    // equal, falls back to a default spring.
                    spec = spring<Float>()
                }
                composer.endReplaceGroup()
                return spec
            }

            else -> {
                val composer = arg2 as Composer
                composer.startReplaceGroup(-1868044898)
                val spec = tween<Float>(durationMillis = 150)
                composer.endReplaceGroup()
                return spec
            }
        }
    }

    companion object {
        /**
         * Kinds 0, 1, 2 and 4 return the same tween(150) spec and differ only in their
         * composer.R key.
         */
        @JvmField val ENABLED_STYLE = TextFieldStyleLambda(3, 0)
        @JvmField val FOCUSED_STYLE = TextFieldStyleLambda(3, 1)
        @JvmField val UNFOCUSED_STYLE = TextFieldStyleLambda(3, 2)
        /**
         * The only instance using kind 3, the phase-dependent choice.
         */
        @JvmField val ERROR_STYLE = TextFieldStyleLambda(3, 3)
        /**
         * Kind 4 has no branch of its own and is served by else, as any kind other than 0 to 3
         * would be.
         */
        @JvmField val DISABLED_STYLE = TextFieldStyleLambda(3, 4)
    }
}

/**
 * Whether this segment of the text field's input-phase transition runs from [from] to [to]
 * (material3's InputPhase is private to its file, so its constants are matched by name).
 */
private fun Transition.Segment<*>.phases(from: String, to: String): Boolean =
    initialState.toString() == from && targetState.toString() == to
