package theme

import com.valentinilk.shimmer.ShimmerBounds

/** The bounds a screen's loading shimmer spans: the whole window, so all its blocks move as one. */
val DefaultPageLayout: ShimmerBounds = ShimmerBounds.Window
