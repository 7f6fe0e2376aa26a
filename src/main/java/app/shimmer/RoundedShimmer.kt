package app.shimmer

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer

/** A placeholder block: clipped to corners of the given radius, shimmering with the shared shimmer. */
@Composable
fun Modifier.roundedShimmer(radius: Dp, shimmer: Shimmer): Modifier =
    clip(RoundedCornerShape(radius)).shimmer(shimmer)

/** Shimmers with the shared shimmer while loading; otherwise leaves the modifier as it is. */
@Composable
fun Modifier.applyShimmer(isLoading: Boolean, shimmer: Shimmer): Modifier =
    if (isLoading) shimmer(shimmer) else this
