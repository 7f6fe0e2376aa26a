/*
 * Stand-in for compose-foundation's BoxWithConstraintsScope.constraints.maxWidth, which Java
 * cannot call (its JVM name is mangled because Constraints is a value class). Used by the
 * hand-compiled chat bubble (app.chat.ChatBubbleWrapper).
 */
package units

import androidx.compose.foundation.layout.BoxWithConstraintsScope

object ConstraintBounds {
    /** The maximum width, in pixels, of the scope's incoming constraints. */
    @JvmStatic
    fun fromConstraints(scope: BoxWithConstraintsScope): Int = scope.constraints.maxWidth
}
