@file:JvmName("ConvertRateComposablesKt")

package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.velravik.domain.features.wallet.CryptoCurrency
import com.velravik.features.convert.convert.Rate

/** SpacerBox as its restart lambda calls it from Java: the colour as a packed long. */
@Composable
@JvmName("SpacerBox")
fun spacerBoxPacked(value: Float, color: Long, modifier: Modifier) {
    SpacerBox(value, Color(color.toULong()), modifier)
}

/** RateDisplay as its restart lambda calls it from Java: the colour as a packed long. */
@Composable
@JvmName("RateDisplay")
fun rateDisplayPacked(
    rate: Rate,
    isLoading: Boolean,
    from: CryptoCurrency,
    to: CryptoCurrency,
    modifier: Modifier,
    style: TextStyle,
    color: Long,
    slot: Shimmer
) {
    RateDisplay(rate, isLoading, from, to, modifier, style, Color(color.toULong()), slot)
}

/** RateText as its restart lambda calls it from Java, with the same defaults in the same places. */
@Composable
@JvmName("RateText")
fun rateTextPacked(
    text: String,
    totalMillis: Long?,
    isLoading: Boolean,
    from: CryptoCurrency,
    to: CryptoCurrency,
    modifier: Modifier = Modifier,
    style: TextStyle,
    color: Long,
    slot: Shimmer = rememberShimmer(ShimmerBounds.View)
) {
    RateText(text, totalMillis, isLoading, from, to, modifier, style, Color(color.toULong()), slot)
}
