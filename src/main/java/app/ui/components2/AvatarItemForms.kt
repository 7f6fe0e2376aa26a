package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import com.valentinilk.shimmer.shimmer
import theme.LocalAppColors
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** AvatarItem (a row's trailing spinner or content) in the compiled forms that Java calls. */
object AvatarItem {
    /**
     * The spinner, in [color] (packed; the theme's when it is unspecified), while [loading], else
     * [content]; bit 0 of [defaults] marks the modifier as not given.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun avatar(
        modifier: Modifier?, loading: Boolean, color: Long, content: Function2<*, *, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        Box(if (defaults and 1 != 0 || modifier == null) Modifier else modifier) {
            if (loading) {
                val tint = Color(color.toULong())
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = if (tint == Color.Unspecified) androidx.compose.material3.ProgressIndicatorDefaults.circularColor else tint,
                    strokeWidth = 2.dp
                )
            } else {
                (content as @Composable () -> Unit)()
            }
        }
    }

    /** The loading skeleton (app.ui4.LoadingPlaceholder) that a list shows while it loads. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun LoadingPlaceholder(modifier: Modifier?, composer: Composer, changed: Int) =
        composeIn(composer) { app.ui4.LoadingPlaceholder(modifier ?: Modifier) }

    /** A round avatar while it loads, as its restart lambda (ComposableUpdateScope, variant 19) calls it. */
    @JvmStatic
    @Composable
    fun show(modifier: Modifier) {
        val shimmer = com.valentinilk.shimmer.rememberShimmer(com.valentinilk.shimmer.ShimmerBounds.View)
        Spacer(modifier.size(40.dp).clip(CircleShape).shimmer(shimmer).background(LocalAppColors.current.content.divider))
    }
}
