package app.ui.components2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.LocalAppColors as LocalColorScheme

/**
 * Shows the given image resource, or a default tinted icon when no resource is given.
 */
@Composable
fun BadgeIconContent(resId: Int?, modifier: Modifier = Modifier) {
    // The fixed 24dp size is applied after the caller's modifier.
    Box(
        modifier = modifier
            .size(24.dp)
    ) {
        if (resId != null) {
            Image(
                painter = painterResource(resId),
                contentDescription = null
            )
        } else {
            // Without a resource, a default icon tinted with the primary content color is shown. A
            // supplied image is drawn untinted.
            Icon(
                painter = painterResource(2131231431),
                contentDescription = null,
                tint = LocalColorScheme.current.content.primary
            )
        }
    }
}

/**
 * Smaller side of a rectangle given as [left, top, right, bottom].
 */
fun minDimension(bounds: IntArray): Int = minOf(
    bounds[2] - bounds[0],
    bounds[3] - bounds[1]
)
