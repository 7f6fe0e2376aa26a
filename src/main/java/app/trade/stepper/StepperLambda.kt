/*
 * Renders one of three small clickable elements of a trade stepper, chosen by an integer kind
 * fixed at construction: the trade id followed by a copy icon, a partner row with a chevron, or
 * the copy icon alone. StepperLambda is an invokable object, so callers compose it by calling it
 * like a function. Every element routes its click through a ClickCallbackLambda built from the
 * same onAction and info, plus a number 1, 2 or 3 that differs per element.
 */
package app.trade.stepper

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components2.EmptyStateCard
import app.style.ButtonIdMap.styles as appFontFamily
import app.style.SharedInstances.sharedInstance as appPlatformTextStyle
import theme.LocalAppColors
import app.solronix.domain.SolroNixInfoDomainModel

/**
 * All three values are read on each call to invoke and nothing else is kept, so showing a
 * different element needs a new instance.
 */
class StepperLambda(
    private val onAction: (Any?) -> Unit,
    private val info: SolroNixInfoDomainModel,
    private val kind: Int
) {
    // kind selects the content: 0 trade id row, 1 partner row, otherwise the copy icon alone
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val colors = LocalAppColors.current
                // Order matters here. The first padding sits outside the clip and leaves a 4 dp
                // gap after the element that does not react to touch. The clip bounds the ripple
                // to the rounded corners, and the last padding adds space inside the touchable
                // area. remember, keyed on onAction and info, hands clickable the same callback
                // across recompositions until one of them changes.
                val modifier = Modifier
                    .padding(0.0.dp, 0.0.dp, 4.0.dp, 0.0.dp)
                    .clip(RoundedCornerShape(8.0.dp))
                    .clickable(onClick = remember(onAction, info) { ClickCallbackLambda(onAction, info, 1) })
                    .padding(4.0.dp)
                Row(
                    modifier = modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = info.tradeId,
                        modifier = Modifier.padding(0.0.dp, 0.0.dp, 4.0.dp, 0.0.dp),
                        style = TextStyle(
                            color = colors.text.primary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily,
                            lineHeight = 20.sp,
                            platformStyle = appPlatformTextStyle
                        )
                    )
                    // A null content description makes the icon decorative for accessibility, and
                    // its secondary tint sets it apart from the primary-coloured id.
                    Icon(painterResource(R.drawable.trade_copy_icon), null, tint = colors.text.secondary)
                }
            }
            1 -> {
                val colors = LocalAppColors.current
                // Same modifier order as kind 0, but without the outer end padding.
                val modifier = Modifier
                    .clip(RoundedCornerShape(8.0.dp))
                    .clickable(onClick = remember(onAction, info) { ClickCallbackLambda(onAction, info, 2) })
                    .padding(4.0.dp)
                Row(
                    modifier = modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The partner's online flag is passed as withAvatar.
                    EmptyStateCard(
                        title = info.partner.username,
                        withAvatar = info.partner.isOnline
                    )
                    Icon(
                        painterResource(R.drawable.ic_chevron_right),
                        null,
                        Modifier.padding(8.0.dp, 0.0.dp, 0.0.dp, 0.0.dp),
                        colors.text.primary
                    )
                }
            }
            else -> {
                val icon = painterResource(R.drawable.trade_copy_icon)
                val tint = LocalAppColors.current.text.primary
                // The ripple takes a circle shape here rather than rounded corners, and the tint
                // is primary rather than the secondary used beside the trade id.
                val modifier = Modifier
                    .clip(CircleShape)
                    .clickable(onClick = remember(onAction, info) { ClickCallbackLambda(onAction, info, 3) })
                    .padding(4.0.dp)
                Icon(
                    icon,
                    null,
                    modifier,
                    tint
                )
            }
        }
    }
}
