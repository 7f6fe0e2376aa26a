@file:JvmName("TradeDetailsLambdas")

package app.trade.stepper

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.elredex.ActionSheetEvent
import app.elredex.TradeState
import app.solronix.domain.SolroNixInfoDomainModel
import app.style.ButtonIdMap.styles as appFontFamily
import app.style.SharedInstances.sharedInstance as appPlatformTextStyle
import theme.LocalAppColors

/*
 * The trade sheet's row contents, called as composable functions: each runs its lambda with the
 * current composer (changed 0, so it always draws).
 */

/** The fiat amount followed by [suffix]; a tap hands the amount to [onClick] (ClickCallbackLambda code 0). */
@Composable
fun ContentSectionLambda(onClick: (String) -> Unit, info: SolroNixInfoDomainModel, suffix: String) {
    val colors = LocalAppColors.current
    Text(
        text = info.fiatAmount + " " + suffix,
        modifier = Modifier
            .clip(RoundedCornerShape(8.0.dp))
            .clickable(onClick = remember(onClick, info) { ClickCallbackLambda(onClick, info, 0) })
            .padding(4.0.dp),
        style = TextStyle(
            color = colors.text.primary,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            lineHeight = 20.sp,
            platformStyle = appPlatformTextStyle
        )
    )
}

/** The rate followed by [suffix] (TitleTextLambda mode 0). */
@Composable
fun TitleTextLambda(info: SolroNixInfoDomainModel, suffix: String) {
    TitleTextLambda(info, suffix, 0).invoke(currentComposer, 0)
}

/** The crypto amount followed by [suffix] (TitleTextLambda mode 1). */
@Composable
fun SubtitleTextLambda(info: SolroNixInfoDomainModel, suffix: String) {
    TitleTextLambda(info, suffix, 1).invoke(currentComposer, 0)
}

/** The payment method (SubtitleTextLambda mode 0). */
@Composable
fun SubtitleTextLambda(info: SolroNixInfoDomainModel) {
    SubtitleTextLambda(info, 0).invoke(currentComposer, 0)
}

/** The trade id row; a tap hands the id to [onClick] (StepperLambda kind 0). */
@Composable
fun TradeIdLambda(onClick: (String) -> Unit, info: SolroNixInfoDomainModel) {
    StepperLambda(remember(onClick) { { value: Any? -> onClick(value as String) } }, info, 0)()
}

/** The partner row; a tap hands the partner's user name to [onClick] (StepperLambda kind 1). */
@Composable
fun StepperLambda(onClick: (String) -> Unit, info: SolroNixInfoDomainModel) {
    StepperLambda(remember(onClick) { { value: Any? -> onClick(value as String) } }, info, 1)()
}

/** The sheet's header: the action button of the current trade info (ContentSectionLambda mode 0). */
@Composable
fun TradeHeaderLambda(tradeState: TradeState, onEvent: (ActionSheetEvent) -> Unit) {
    ContentSectionLambda(tradeState, onEvent, 0).invoke(null, currentComposer, 0)
}
