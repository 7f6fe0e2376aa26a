/*
 * One class holds two composable bodies and picks one by kind. Kind 0 draws a full-width row with
 * the terms-link label and a right arrow at the far end. Any other kind draws the leading icon
 * alone. The two companion objects, INSTANCE and values, fix the kind when they are built. invoke
 * hands the composer to composeIn and runs the chosen body.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.style.ButtonIdMap.styles as appFontFamily
import app.style.SharedInstances.sharedInstance as appPlatformTextStyle
import theme.LocalAppColors as LocalColors

/**
 * The constructor is private, so the only instances are the two built in the companion object.
 */
class ComposeContentLambda private constructor(private val kind: Int) : (androidx.compose.runtime.Composer, Int) -> Unit {
    companion object {
        /** The row with the label and the arrow. */
        @JvmField
        val INSTANCE = ComposeContentLambda(0)

        /** The leading icon alone. */
        @JvmField
        val values = ComposeContentLambda(1)
    }

    /** The composable lambda's body, as ComposableLambdaImpl runs it. */
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.components2.composeIn(composer) { if (kind == 0) content() else iconContent() }

    /**
     * A null contentDescription marks the icon as decorative, so accessibility services skip it.
     */
    @Composable
    fun iconContent() {
        Icon(
            painter = painterResource(R.drawable.ic_leading_icon),
            contentDescription = null,
            tint = LocalColors.current.text.surface
        )
    }

    @Composable
    fun content() {
        // Reading the composition local here makes this body recompose whenever the app colors
        // change.
        val colors = LocalColors.current

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The explicit color parameter takes precedence over the color inside the style, so
            // the label is drawn in text.primary, not text.surface.
            Text(
                text = stringResource(R.string.JOIN_ERROR_TERMS_LINK),
                color = colors.text.primary,
                style = TextStyle(
                    color = colors.text.surface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                    lineHeight = 24.sp,
                    platformStyle = appPlatformTextStyle,
                ),
            )
            // The weighted spacer takes all of the row's remaining width, which pushes the arrow
            // to the end even though the arrangement is Start.
            Spacer(modifier = Modifier.weight(1f))
            // The arrow uses the same primary tint as the label.
            Icon(
                modifier = Modifier,
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = null,
                tint = colors.text.primary
            )
        }
    }
}
