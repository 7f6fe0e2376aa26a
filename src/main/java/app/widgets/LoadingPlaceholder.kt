package app.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components2.ShimmerPlaceholderItem
import app.ui.components2.composeIn
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer

/**
 * The asset screen's loading placeholder as its content calls it: a few shimmering rows (no
 * scrolling of its own: it stands in a list's row); a null modifier takes the default.
 */
object LoadingPlaceholder {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(modifier: Modifier?, composer: Composer, changed: Int) = composeIn(composer) {
        val shimmer = rememberShimmer(ShimmerBounds.View)
        Column(modifier ?: Modifier) { repeat(3) { ShimmerPlaceholderItem(Modifier, shimmer) } }
    }
}
