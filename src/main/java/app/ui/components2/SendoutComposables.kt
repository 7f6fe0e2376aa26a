/*
 * Draws two parts of a send-out screen: a countdown from a deadline given in epoch seconds, and an
 * amount row with a currency name, an editable amount, a refresh control and an approximate-value
 * subtitle. The countdown keeps its own expired flag and formatted text, starts over whenever the
 * deadline changes, and draws through one of two label styles picked by the style's ordinal. The
 * amount field sends edits and refresh taps back to the caller and works out only its display
 * strings from its inputs.
 */
package app.ui.components2

import app.ui.components2.StringResources as StringResolver
import android.view.HapticFeedbackConstants
import androidx.compose.animation.Crossfade
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.input.TextFieldValue as Amount
import app.previews.CurrencyType
import app.ui.button.ButtonStyle
import app.ui.label.LabelDefaults
import theme.LocalAppColors
import app.style.ButtonIdMap.styles as AppFontFamily
import app.style.SharedInstances.sharedInstance as AppPlatformTextStyle
import com.velravik.domain.features.wallet.CryptoCurrency
import kotlinx.coroutines.delay

object SendoutComposables {

    /**
     * Shows "expires in mm:ss" until the deadline passes, then an expired text. In both states
     * onTimeout is passed to the label as its action. Nothing is drawn only when the timer is
     * disabled and has no deadline.
     */
    @JvmStatic
    @Composable
    fun countdownTimer(
        enabled: Boolean,
        seconds: Long?,
        checked: Boolean,
        onTimeout: () -> Unit,
        modifier: Modifier = Modifier,
        style: ButtonStyle = ButtonStyle.BUTTON,
        elevation: Float = 48f
    ) {
        // An enabled call with a null deadline still draws, and it starts straight away in the
        // expired text.
        if (!enabled && seconds == null) {
            return
        }
        // Set again with each new seconds value, so a new deadline ticks once more. A null deadline
        // starts in the expired state, so the loop never runs.
        var stage by remember(seconds) { mutableStateOf(seconds == null) }
        // The deadline is read as epoch seconds and turned into milliseconds so it can be compared
        // with the system clock. The 0 used for null is never read, because that case starts
        // expired.
        val longValue = remember(seconds) { (seconds ?: 0L) * 1000 }
        // This is not keyed on seconds, so it keeps its last formatted value across deadline
        // changes until the loop writes again.
        var remainingText by remember { mutableStateOf("") }
        // The effect is keyed on the flag and the deadline, so setting stage to true ends this
        // coroutine and a new deadline starts a fresh one.
        LaunchedEffect(stage, longValue) {
            // Refreshes the remaining time once a second until the deadline passes
            while (!stage) {
                val remaining = longValue - System.currentTimeMillis()
                if (remaining <= 0) {
                    stage = true
                } else {
                    // Whole seconds, rounded down: 125400 ms left gives 125 s, shown as 02:05.
                    // Minutes are not wrapped into hours, so 3700 s shows as 61:40.
                    val totalSeconds = remaining / 1000
                    remainingText = "%02d:%02d".format(totalSeconds / 60, totalSeconds % 60)
                    delay(1000)
                }
            }
        }
        val text = if (stage) {
            StringResolver.string(R.string.expired_offer_time_ended)
        } else {
            StringResolver.formattedString(R.string.expires_IN, arrayOf<Any>(remainingText))
        }
        // Ordinal 0 draws a LabeledButton and ordinal 1 a styled label. Only the second branch
        // uses modifier, checked and elevation, and any other ordinal throws.
        when (style.ordinal) {
            0 -> LabeledButton(text, onTimeout, expired = stage)
            1 -> renderLabel(
                text,
                onTimeout,
                modifier,
                expired = stage,
                checked = checked,
                elevation = elevation,
                colors = LabelDefaults.colors()
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Draws the currency name, the amount input and a refresh button in one centred row, with an
     * animated subtitle under it. Edits go to onValueChange, and refresh taps go to onClick after
     * haptic feedback.
     */
    @JvmStatic
    @Composable
    fun sendoutAmountField(
        amount: Amount,
        label: String,
        type: CurrencyType,
        currency: CryptoCurrency,
        currencyLabel: String,
        onValueChange: (String) -> Unit,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean,
        loading: Boolean = false,
        subtitle: String = ""
    ) {
        val view = LocalView.current
        // CRYPTO shows the currency's name, for example its enum constant, and every other type
        // shows the caller's currencyLabel.
        val displayText = remember(type, currency, currencyLabel) {
            when (type) {
                CurrencyType.CRYPTO -> currency.name
                else -> currencyLabel
            }
        }
        // In CRYPTO mode, a label of "0.5" with currencyLabel "USD" gives "~ 0.5 USD". Other types
        // append the currency's value property instead.
        val subtitleText = remember(label, type, currency, currencyLabel) {
            when (type) {
                CurrencyType.CRYPTO -> "~ $label $currencyLabel"
                else -> "~ $label ${currency.value}"
            }
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The row scrolls sideways, so a long amount stays on one line instead of wrapping or
            // squeezing the currency name.
            Row(
                modifier = androidx.compose.ui.Modifier
                    .wrapContentWidth()
                    .horizontalScroll(rememberScrollState())
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = displayText,
                    modifier = androidx.compose.ui.Modifier.padding(end = 6.dp).wrapContentWidth(),
                    style = TextStyle(
                        color = LocalAppColors.current.text.primary,
                        fontSize = 32.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFontFamily,
                        lineHeight = 40.sp,
                        platformStyle = AppPlatformTextStyle
                    )
                )
                // Kept as the same lambda until type, currency or the callback changes, so the
                // text field does not get a new listener on every recomposition.
                val onAmountChange = remember(type, currency, onValueChange) {
                    { newValue: String -> onValueChange(newValue) }
                }
                AmountTextField(amount, onAmountChange, androidx.compose.ui.Modifier.padding(end = 4.dp), enabled)
                // While loading, a spinner takes the refresh button's place, so it cannot be
                // tapped.
                Crossfade(
                    targetState = loading,
                    modifier = androidx.compose.ui.Modifier.padding(start = 10.dp).size(24.dp),
                    label = "SendoutAmountFieldLoadingCrossfade"
                ) { isLoading ->
                    if (isLoading) {
                        CircularProgressIndicator()
                    } else {
                        // The button is disabled together with the text field when enabled is
                        // false.
                        IconButton(
                            onClick = {
                                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                                onClick()
                            },
                            enabled = enabled
                        ) {
                            Icon(imageVector = Icons.Filled.Refresh, contentDescription = null)
                        }
                    }
                }
            }
            Box(
                modifier = androidx.compose.ui.Modifier.padding(top = 12.dp).fillMaxWidth(),
                contentAlignment = Alignment.TopCenter
            ) {
                // The derived subtitle shows only when there is a label and no explicit subtitle,
                // so a caller's subtitle always wins. Both sit in one top-centred Box and can
                // overlap while one fades out.
                androidx.compose.animation.AnimatedVisibility(
                    visible = label.isNotBlank() && subtitle.isBlank(),
                    enter = fadeIn() + expandVertically(),
                    exit = fadeOut() + shrinkVertically()
                ) {
                    Text(text = subtitleText)
                }
                androidx.compose.animation.AnimatedVisibility(
                    visible = subtitle.isNotBlank(),
                    enter = fadeIn() + expandVertically(),
                    exit = fadeOut() + shrinkVertically()
                ) {
                    Text(text = subtitle)
                }
            }
        }
    }
}
