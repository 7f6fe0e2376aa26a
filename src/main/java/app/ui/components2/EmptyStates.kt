/*
 * Builds two empty-state views from shared palette colours and text styles: a row with an optional
 * initial-letter avatar and a bold title, plus a details line, and a centred full-size block of
 * image, title and subtitle from resources. Every colour comes from the defaultShapes composition
 * local, read at the top of each composable so a newly provided palette recomposes it. The
 * functions that take a Composer and a changed flag draw EmptyStateContent inside the Composer
 * they are given. Their changed argument is never read.
 */
@file:JvmName("EmptyStates")

package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.previews.AvatarSize
import app.style.ButtonIdMap
import app.style.SharedInstances.sharedInstance
import theme.LocalAppColors as defaultShapes

@Composable
fun EmptyStateCard(
    title: String,
    withAvatar: Boolean,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    size: AvatarSize = AvatarSize.SMALL,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    details: String? = null,
) {
    // Read once and shared by the title style below.
    val palette = defaultShapes.current

    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Placed before the column so the avatar sits on the left. With withAvatar false it emits
        // nothing, and the column's 8 dp start padding then counts from the row's own start.
        drawProfileAvatar(title, withAvatar = withAvatar, size = size)

        Column(
            modifier = Modifier.padding(start = 8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                style = TextStyle(
                    color = palette.text.primary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = ButtonIdMap.styles,
                    lineHeight = 20.sp,
                    platformStyle = sharedInstance,
                ),
            )
            // Both conditions must hold. For example, size SMALL with details "note" stays hidden,
            // and LARGE with details "  " stays hidden too, because isNullOrBlank treats
            // whitespace as blank.
            androidx.compose.animation.AnimatedVisibility(
                visible = size == AvatarSize.LARGE && !details.isNullOrBlank(),
            ) {
                // The block can stay on screen while its exit animation runs after details has
                // become null, so orEmpty gives the Text an empty string in that case.
                app.ui.Text(text = details.orEmpty())
            }
        }
    }
}

/** The name's first letter on a round avatar of the given size; nothing when withAvatar is false. */
@Composable
private fun drawProfileAvatar(name: String, withAvatar: Boolean, size: AvatarSize) {
    // Returning before any layout means the caller's row gets no avatar slot at all, not an empty
    // circle.
    if (!withAvatar) return
    val palette = defaultShapes.current
    // The enum's ordinal indexes a three-entry list, so the declaration order of AvatarSize
    // decides the size: ordinal 0 gives 16 dp and ordinal 2 gives 32 dp.
    androidx.compose.foundation.layout.Box(
        modifier = Modifier
            .size(listOf(16.dp, 24.dp, 32.dp)[size.ordinal])
            .background(palette.background.avatar, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // take(1) on an empty name gives an empty string, so the circle shows no letter; "anna"
        // shows "A".
        Text(text = name.take(1).uppercase(), style = TextStyle(color = palette.content.onAvatar, fontSize = 10.sp))
    }
}

@Composable
fun EmptyStateContent(modifier: Modifier = Modifier) {
    val palette = defaultShapes.current

    // fillMaxSize comes before padding, so the 16 dp inset sits inside the full area, and the
    // centred arrangement places the three children in the middle vertically.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The null description marks the image as decorative, so accessibility services skip it.
        // Its width is 55 % of the padded column.
        Image(
            painter = painterResource(R.drawable.android_security_heavy_icon),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(0.55f),
        )

        // The 32 dp top gap separates the title from the image, and the 8 dp bottom gap separates
        // it from the subtitle.
        Text(
            text = stringResource(R.string.common_empty_state_title),
            modifier = Modifier.padding(bottom = 8.dp, top = 32.dp),
            style = TextStyle(
                color = palette.text.primary,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = ButtonIdMap.styles,
                lineHeight = 24.sp,
                platformStyle = sharedInstance,
            ),
        )

        Text(
            text = stringResource(R.string.common_empty_state_subtitle),
            style = TextStyle(
                color = palette.text.secondary,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = ButtonIdMap.styles,
                lineHeight = 24.sp,
                platformStyle = sharedInstance,
            ),
        )
    }
}

/** EmptyStateContent in compiled form, as the payment method picker's empty-list block calls it. */
@JvmName("draw")
@Suppress("UNUSED_PARAMETER")
fun drawEmptyStateContent(modifier: Modifier?, composer: Composer, changed: Int) {
    // A null modifier falls back to the empty Modifier.
    val body: @Composable () -> Unit = { EmptyStateContent(modifier ?: Modifier) }
    // The lambda is invoked with the given composer and 0 as its changed value.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** EmptyStateContent as its restart lambda (ComposableUpdateScope, variant 18) calls it, with the Composer in hand. */
@Suppress("UNUSED_PARAMETER")
fun EmptyStateContent(modifier: Modifier, composer: Composer, changed: Int) = composeIn(composer) { EmptyStateContent(modifier) }
