package unnamed

import androidx.compose.runtime.MutableFloatState
import coil.compose.AsyncImagePainter

/**
 * The avatar image's state listener: a loaded image fades in (target alpha 1), a failed one
 * leaves the initials showing (target alpha 0).
 */
class ImageStateLambda(private val alpha: MutableFloatState, private val kind: Int) :
    Function1<AsyncImagePainter.State, Unit> {
    override fun invoke(state: AsyncImagePainter.State) {
        when (state) {
            is AsyncImagePainter.State.Success -> alpha.floatValue = 1f
            is AsyncImagePainter.State.Error -> alpha.floatValue = 0f
            else -> Unit
        }
    }
}
