/*
 * Provides small Compose building blocks (a heading row with an icon, a fixed three-item bullet
 * list, a captioned input field, a scaffold around trade-cancel content) plus message helpers on
 * SelectionListener. Every message helper ends in getSelectionState().show, either directly or
 * through another helper here, with a ResMessage built from resource ids or a TextMessage built
 * from plain strings, each tagged with a Severity and a silent flag. showNotice, showInfoMessage
 * and showTextMessage only fill in fixed arguments before delegating.
 */
package app.ui4

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog.ResMessage
import app.dialog.Severity
import app.dialog.TextMessage
import app.style.ButtonIdMap.styles as AppFontFamily
import app.style.SharedInstances.sharedInstance as AppPlatformTextStyle
import app.session.SelectionListener
import app.ui.components.AppScaffold
import app.ui.components.InputField
import theme.LocalAppColors as LocalColorScheme
import tradecancel.TradeCancelContent
import tradecancel.TradeCancelState
import tradecancel.TradeCancelTopAction
import tradecancel.WalletEvent

@Composable
fun emptyState(modifier: Modifier = Modifier) {
    // Centering vertically keeps the icon level with the single bold line of text beside it.
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // The null content description leaves the icon out of accessibility announcements, and its
        // end padding spaces it from the heading.
        Icon(
            painterResource(2131231444),
            null,
            Modifier.padding(end = 8.dp),
            LocalColorScheme.current.palette.accent
        )
        Text(
            stringResource(2132019009),
            style = TextStyle(
                color = LocalColorScheme.current.text.primary,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamily,
                lineHeight = 24.sp,
                platformStyle = AppPlatformTextStyle
            )
        )
    }
}

@Composable
fun bulletList(modifier: Modifier = Modifier) {
    Column(modifier, Arrangement.spacedBy(8.dp)) {
        for (i in 0..2) {
            // Keyed on the loop index, each entry maps 0, 1 and 2 to its own string resource; the
            // loop never reaches the else branch.
            val res = remember(i) {
                when (i) {
                    0 -> 2132019004
                    1 -> 2132019005
                    2 -> 2132019006
                    else -> 0
                }
            }

            Row {
                // Keeping the bullet as a separate Text in the Row means wrapped lines of the item
                // text stay aligned to the right of the bullet.
                Text(
                    "•",
                    style = bodyTextStyle(),
                    color = LocalColorScheme.current.text.secondary,
                    modifier = Modifier.padding(horizontal = 8.dp)
                )
                Text(
                    stringResource(res),
                    style = bodyTextStyle(),
                    color = LocalColorScheme.current.text.secondary
                )
            }
        }
    }
}

@Composable
fun TextFieldValue.showTitledSection(title: String, onChange: (TextFieldValue) -> Unit, modifier: Modifier) {
    // animateContentSize smooths the height change when the caption below appears or disappears.
    Column(modifier.animateContentSize()) {
        // The caption above the field only appears once something has been entered
        if (text.length > 0) {
            // The explicit tertiary color argument takes precedence over the primary color inside
            // the style, because Compose Text uses the style color only when no color is passed.
            Text(
                stringResource(2132019002, title),
                Modifier.padding(bottom = 8.dp),
                LocalColorScheme.current.text.tertiary,
                style = TextStyle(
                    color = LocalColorScheme.current.text.primary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFontFamily,
                    lineHeight = 20.sp,
                    platformStyle = AppPlatformTextStyle
                )
            )
        }
        // The receiver is the current field value, and the label is the same formatted string as
        // the caption.
        InputField(this@showTitledSection, onChange, label = stringResource(2132019002, title))
    }
}

@Composable
fun surfaceContainer(state: TradeCancelState, onStateChange: (WalletEvent) -> Unit) {
    // The title is empty, and state.showAction decides whether the top action is shown; both the
    // action and the content send their events to onStateChange.
    AppScaffold("", action = { TradeCancelTopAction(onStateChange) }, showAction = state.showAction) {
        TradeCancelContent(state, onStateChange)
    }
}

fun SelectionListener.showNotice(message: Int) {
    // The given id is passed as the code, under a fixed title resource, and is always silent.
    showErrorCode(message, 2132018984, true)
}

fun SelectionListener.showInfoMessage(message: Int) {
    // No second resource is attached, and the message is never silent.
    showSuccess(message, null, false)
}

fun SelectionListener.showWarning(warningRes: Int?, silent: Boolean) {
    // A fixed first resource is paired with the optional warningRes.
    getSelectionState().show(ResMessage(2132017639, warningRes, Severity.WARNING, silent))
}

fun SelectionListener.showSuccess(messageRes: Int, alreadyShown: Int?, silent: Boolean) {
    getSelectionState().show(ResMessage(messageRes, alreadyShown, Severity.SUCCESS, silent))
}

fun SelectionListener.showTextMessage(text: String, title: String? = null) {
    showErrorText(text, title, true)
}

fun SelectionListener.showErrorCode(code: Int, title: Int, silent: Boolean) {
    // The title goes in the first slot of ResMessage and the code in the second, the reverse of
    // this function's own parameter order.
    getSelectionState().show(ResMessage(title, code, Severity.ERROR, silent))
}

fun SelectionListener.showErrorText(text: String, title: String?, silent: Boolean) {
    // TextMessage also takes the optional title first and the body text second.
    getSelectionState().show(TextMessage(title, text, Severity.ERROR, silent))
}
