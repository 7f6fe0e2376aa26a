package avatar

import androidx.compose.runtime.State

/** Whether the avatar's image has fully faded in over the initials: its animated alpha reads 1. */
class AvatarVisibilityLambda(private val alpha: State<Float>, private val kind: Int) : Function0<Boolean> {
    override fun invoke(): Boolean = alpha.value >= 1f
}
