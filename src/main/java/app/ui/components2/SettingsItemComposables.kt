/*
 * Builds settings list entries in Compose: a card pairs a round icon, with an optional tinted
 * corner badge, with a column holding two rows of one-line text. SettingsItemCard hands its inputs
 * to IconWithOptionalBadge, which calls TintedIcon only when a badge exists, and to
 * SettingsItemRow, which puts an AvatarItem at the end of each row. The enabled flag reaches
 * AvatarItem inverted, so a disabled card shows spinners in place of its subtitle and action. The
 * Composer-taking overloads wrap the composable card through composeIn and reduce their tint
 * argument to a Color or null first.
 */
@file:JvmName("SettingsItemComposables")

package app.ui.components2

import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.style.ButtonIdMap
import app.style.SharedInstances
import androidx.compose.foundation.shape.CircleShape
import theme.ThemeLocals as ThemeDefaults

/**
 * Lays out two rows, each with a weighted text and a trailing AvatarItem. weight(1f) gives the
 * text only the width left after the trailing part is measured, so a long title or detail is cut
 * to one ellipsized line rather than pushing the trailing part out of the row.
 */
@Composable
fun SettingsItemRow(
    title: String,
    subtitle: String,
    enabled: Boolean,
    detail: String,
    action: String,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                modifier = Modifier.weight(1.0f).padding(end = 4.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = ThemeDefaults.defaultShapes.current.text.primary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = ButtonIdMap.styles,
                    lineHeight = 24.sp,
                    platformStyle = SharedInstances.sharedInstance
                )
            )
            // Both trailing slots share one flag: enabled = false turns the subtitle and the
            // action into spinners together.
            AvatarItem(loading = !enabled) {
                Text(text = subtitle)
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // In Material3 Text, an explicit color parameter wins over the style's color, so the
            // detail line draws in the tertiary text colour even though its style names primary.
            Text(
                text = detail,
                modifier = Modifier.weight(1.0f).padding(end = 12.dp),
                color = ThemeDefaults.defaultShapes.current.text.tertiary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = ThemeDefaults.defaultShapes.current.text.primary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = ButtonIdMap.styles,
                    lineHeight = 20.sp,
                    platformStyle = SharedInstances.sharedInstance
                )
            )
            AvatarItem(loading = !enabled) {
                Text(text = action)
            }
        }
    }
}

/**
 * Draws a 32dp circle on the tertiary surface colour with the icon centred at 24dp. SrcIn keeps
 * only the icon painter's alpha shape and fills it with the primary text colour, so the painter's
 * own colours never show.
 */
@Composable
fun IconWithOptionalBadge(
    icon: Painter,
    badge: Painter?,
    tint: Color?,
    modifier: Modifier = Modifier
) {
    val buttonColor = ThemeDefaults.defaultShapes.current.text.primary
    val solidFilter = BlendModeColorFilter(buttonColor, BlendMode.SrcIn)

    Box(
        modifier = Modifier.size(32.dp)
            .background(ThemeDefaults.defaultShapes.current.surface.tertiary, CircleShape),
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = false
    ) {
        Image(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center).size(24.dp),
            colorFilter = solidFilter
        )
        // tint is read only on this branch, so a null badge ignores any tint passed in.
        if (badge != null) {
            TintedIcon(
                icon = badge,
                tint = tint,
                modifier = Modifier.align(Alignment.BottomEnd).padding(4.dp)
            )
        }
    }
}

@Composable
fun SettingsItemCard(
    title: String,
    subtitle: String,
    detail: String,
    action: String,
    enabled: Boolean = true,
    icon: Painter,
    badge: Painter?,
    tint: Color?,
    modifier: Modifier
) {
    // background comes before padding in the chain, so the secondary surface colour also fills the
    // 12dp and 16dp padding band around the content.
    Row(
        modifier = modifier
            .background(ThemeDefaults.defaultShapes.current.surface.secondary)
            .padding(horizontal = 12.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconWithOptionalBadge(icon, badge, tint)
        // The text column gets weight(1f) after the fixed 32dp icon and a 12dp gap. For example,
        // in a 360dp card less 24dp of horizontal padding, the column gets 360 − 24 − 32 − 12 =
        // 292dp.
        SettingsItemRow(
            title = title,
            subtitle = subtitle,
            enabled = enabled,
            detail = detail,
            action = action,
            modifier = Modifier.padding(start = 12.dp).weight(1.0f)
        )
    }
}

/**
 * SettingsItemCard as its restart lambda (TextFieldLambda, kind 1) calls it, with the Composer in
 * hand; the colour slot comes as the Color facade, which holds no colour, so the card takes no tint.
 */
@Suppress("UNUSED_PARAMETER")
fun SettingsItemCard(
    title: String, subtitle: String, detail: String, action: String, enabled: Boolean, icon: Painter, badge: Painter?,
    tint: W0.w_2?, modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
) = composeIn(composer) { SettingsItemCard(title, subtitle, detail, action, enabled, icon, badge, tint = null as Color?, modifier = modifier) }

/**
 * SettingsItemCard as BiometricPromptUi calls it, with the Composer in hand: the tint comes boxed
 * (ColorValue.box), Color.Unspecified meaning none.
 */
@Suppress("UNUSED_PARAMETER")
fun SettingsItemCard(
    title: String, subtitle: String, detail: String, action: String, enabled: Boolean, icon: Painter, badge: Painter?,
    tint: Any?, modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
) = composeIn(composer) {
    // A non-Color argument and Color.Unspecified both become null. For example, Color.Red yields a
    // red badge background, while Unspecified yields null and TintedIcon then falls back to green.
    val color = (tint as? Color)?.takeIf { it != Color.Unspecified }
    SettingsItemCard(title, subtitle, detail, action, enabled, icon, badge, tint = color, modifier = modifier)
}

@Composable
fun TintedIcon(
    icon: Painter,
    tint: Color?,
    modifier: Modifier
) {
    val defaultColor = Color.Gray
    // SrcIn keeps only the badge painter's alpha shape and fills it with Color.Gray, so tint never
    // colours the glyph; it only fills the rounded background, falling back to Color.Green when null.
    val solidFilter = BlendModeColorFilter(defaultColor, BlendMode.SrcIn)

    // The caller's modifier comes first in the chain, so its 4dp padding sits outside size(16.dp).
    // The badge takes 24dp from the parent's bottom-end corner, and the 16dp circle sits 4dp in
    // from each of those two edges.
    Image(
        painter = icon,
        contentDescription = null,
        modifier = modifier.size(16.dp).background(tint ?: Color.Green, CircleShape),
        colorFilter = solidFilter
    )
}

fun walkParentViews(inputConnection: InputConnection?, editorInfo: EditorInfo, view: TextView) {
    if (inputConnection != null && editorInfo.hintText == null) {
        // Climbs to the outermost View ancestor; nothing is read from it.
        var parent = view.parent
        while (parent is View) {
            parent = parent.parent
        }
    }
}

/** A settings row's trailing part: a small spinner while [loading], else its [content]. */
@Composable
fun AvatarItem(loading: Boolean, content: @Composable () -> Unit) {
    // While loading, content is not composed at all, so any state remembered inside it is dropped.
    // It starts fresh when loading turns false.
    if (loading) {
        androidx.compose.material3.CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
    } else {
        content()
    }
}
