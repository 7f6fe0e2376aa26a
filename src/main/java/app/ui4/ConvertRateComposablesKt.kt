/*
 * Renders an exchange rate line with a countdown ring and a loading shimmer, and resolves values
 * from the Android theme. RateDisplay unpacks a Rate into RateText. RateText formats the text and
 * runs a per-frame loop that turns the expiry timestamp into a 0–1 fraction for SpacerBox. The
 * non-composable helpers resolve theme attributes through ContextlibKt, which booleansKt and
 * SkinEditTimeText both build on.
 */
package app.ui4

import android.content.Context
import android.util.TypedValue
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velravik.domain.features.wallet.CryptoCurrency
import com.velravik.features.convert.convert.Rate
import app.style.AppFonts
import app.style.TextDefaults
import com.valentinilk.shimmer.Shimmer as ContentSlot
import com.valentinilk.shimmer.ShimmerBounds as SlotBounds
import com.valentinilk.shimmer.rememberShimmer as rememberContentSlot
import app.shimmer.applyShimmer
import androidx.compose.foundation.layout.size
import theme.ThemeLocals as ThemeDefaults

/**
 * Forwards rate.rate as the text and rate.expiredTimestamp as the expiry; the default style and
 * color read a theme composition local, so they are resolved during composition.
 */
@Composable
public fun RateDisplay(
   rate: Rate,
   isLoading: Boolean,
   from: CryptoCurrency,
   to: CryptoCurrency,
   modifier: Modifier = Modifier,
   style: TextStyle = TextStyle(
       color = ThemeDefaults.defaultShapes.current.text.primary,
       fontSize = 12.sp,
       fontWeight = androidx.compose.ui.text.font.FontWeight.Medium,
       fontFamily = AppFonts.fontFamily,
       lineHeight = 20.sp,
       platformStyle = TextDefaults.platformStyle
   ),
   color: Color = ThemeDefaults.defaultShapes.current.text.color,
   slot: ContentSlot
) {
   RateText(
       text = rate.rate,
       totalMillis = rate.expiredTimestamp,
       isLoading = isLoading,
       from = from,
       to = to,
       modifier = modifier,
       style = style,
       color = color,
       slot = slot
   )
}

/**
 * totalMillis is an absolute wall-clock expiry time in milliseconds, compared against
 * System.currentTimeMillis(); null hides the ring and starts no countdown.
 */
@Composable
public fun RateText(
   text: String,
   totalMillis: Long?,
   isLoading: Boolean,
   from: CryptoCurrency,
   to: CryptoCurrency,
   modifier: Modifier = Modifier,
   style: TextStyle,
   color: Color,
   slot: ContentSlot = rememberContentSlot(SlotBounds.View)
) {
   // Recomputed only when text or either currency changes; with from.value "BTC", text "0.5" and
   // to.value "ETH" it yields "1 BTC = 0.5 ETH". Empty text gives an empty line, which the shimmer
   // covers while loading.
   val displayText = remember(text, from, to) {
       if (text.isEmpty()) {
           ""
       } else {
           "1 ${from.value} = $text ${to.value}"
       }
   }

   // Survives recomposition, so the effect can write to it and only readers of floatValue
   // recompose.
   val progress = remember {
       mutableFloatStateOf(0f)
   }

   // Keeps the indicator in step with the time left until the rate expires
   LaunchedEffect(totalMillis) {
       if (totalMillis == null) return@LaunchedEffect
       // Fixed when the effect starts: expiry 30,000 ms away gives total 30000, and 15,000 ms
       // later the fraction is 0.5. The floor of 1 avoids dividing by zero when the rate has
       // already expired.
       val total = (totalMillis - System.currentTimeMillis()).coerceAtLeast(1L)
       while (true) {
           val left = totalMillis - System.currentTimeMillis()
           progress.floatValue = (left.toFloat() / total).coerceIn(0f, 1f)
           if (left <= 0L) break
           // Suspends until the next frame, so progress updates once per frame; a new totalMillis
           // cancels this loop and starts another.
           withFrameMillis { }
       }
   }

   // animateContentSize smooths the width change when the text or ring appears or disappears.
   val a11Modifier = modifier.animateContentSize().applyShimmer(isLoading, slot)
   Row(
       modifier = a11Modifier,
       verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
       horizontalArrangement = Arrangement.spacedBy(8.dp)
   ) {
        if (totalMillis != null) {
            SpacerBox(progress.floatValue, color)
        }
      Text(
          text = displayText,
          color = color,
          style = style
      )
   }
}

/**
 * The progress arc is drawn transparent, so only the track in the given color is visible at a
 * fixed 16 dp size.
 */
@Composable
fun SpacerBox(value: Float, color: Color, modifier: Modifier = Modifier) {
   CircularProgressIndicator(
       progress = { value },
       modifier = modifier.size(16.dp),
       color = Color.Transparent,
       strokeWidth = 1.dp,
       trackColor = color,
       strokeCap = StrokeCap.Butt,
       gapSize = 0.dp
   )
}

/**
 * Resolves with resolveRefs set to true, so a reference attribute is followed to its final value;
 * null means the theme does not define the attribute.
 */
public fun ContextlibKt(context: Context, attr: Int): TypedValue? {
    val typedValue = TypedValue()
    return if (context.theme.resolveAttribute(attr, typedValue, true)) {
        typedValue
    } else {
        null
    }
}

public fun booleansKt(context: Context, attrRes: Int, default: Boolean): Boolean {
    var result = default
    val resolved = ContextlibKt(context, attrRes)
    // Returns the default unless the resolved value's type equals 18; in that case any non-zero
    // data means true.
    if (resolved != null && resolved.type == 18) {
        result = resolved.data != 0
    }
    return result
}

/**
 * Returns the resolved value, or throws IllegalArgumentException naming the caller-supplied name
 * and the attribute's resource name.
 */
public fun SkinEditTimeText(context: Context, name: String, attrRes: Int): TypedValue {
    val resolved = ContextlibKt(context, attrRes)
    return if (resolved != null) {
        resolved
    } else {
        // getResourceName throws Resources.NotFoundException if attrRes is not a known resource
        // ID.
        val resourceName = context.resources.getResourceName(attrRes)
        val format = "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant)."
        val message = String.format(format, name, resourceName)
        throw IllegalArgumentException(message)
    }
}
