package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.velravik.domain.features.wallet.CryptoCurrency
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.convert.ConvertFieldType
import app.limits.LimitViolation
import app.limits.PredefinedAmount
import app.limits.TransferDirection
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer
import com.velravik.features.convert.convert.FromData
import com.velravik.features.convert.convert.Rate
import com.velravik.features.convert.convert.ToData
import theme.LocalAppColors

/** The source side of the convert form. */
object ConvertFromSection {
    /**
     * The preset amounts (minimum, maximum) as buttons, in the compiled form their restart lambda
     * calls: a tap plays the haptic tick and sends the amount to onIntent as SetPredefinedAmount.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PredefinedAmounts(enabled: Boolean, onIntent: Function1<Any?, Any?>, modifier: Modifier?, composer: Composer, changed: Int) =
        app.ui.components2.composeIn(composer) {
            val onAmount = app.ui.components.HapticClickLambda(androidx.compose.ui.platform.LocalView.current, onIntent, 1)
            Row(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                PredefinedAmount.values().forEach { amount ->
                    TextButton(onClick = { onAmount.invoke(amount) }, enabled = enabled) {
                        Text(
                            text = stringResource(
                                if (amount == PredefinedAmount.MIN) R.string.predefined_amount_min else R.string.predefined_amount_max,
                            ),
                            fontSize = 12.sp,
                        )
                    }
                }
            }
        }

    /**
     * The amount with its currency, its fiat value (shimmering while the rate loads), the balance,
     * the minimum and maximum as buttons that fill them in, and the amount's errors.
     */
    @Composable
    fun ConvertFromSectionContent(
        fromData: FromData,
        isEnabled: Boolean,
        customTheme: Shimmer,
        onCurrencyClick: () -> Unit,
        onAmountChanged: (TextFieldValue) -> Unit,
        onPercentageClicked: (PredefinedAmount) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val colors = LocalAppColors.current
        val focusRequester = remember { FocusRequester() }
        Column(
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(colors.background.secondary, RoundedCornerShape(16.dp))
                .padding(horizontal = 12.dp, vertical = 16.dp),
        ) {
            AmountField(
                ConvertFieldType.SEND,
                fromData.fromCrypto,
                fromData.fromAmount,
                focusRequester,
                onCurrencyClick,
                onAmountChanged,
                {},
                null,
            )
            Text(
                text = "~ ${fromData.fromAmountFiat} ${fromData.fromAmountFiatCurrency}",
                modifier = if (isEnabled) Modifier.shimmer(customTheme) else Modifier,
                color = colors.text.secondary,
                fontSize = 12.sp,
            )
            Row(
                modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.balance) + " " + fromData.fromBalance.balance + " " + fromData.fromCrypto.value,
                    modifier = Modifier.weight(1f),
                    color = colors.text.secondary,
                    fontSize = 12.sp,
                )
                TextButton(onClick = { onPercentageClicked(PredefinedAmount.MIN) }, colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)) {
                    Text(text = fromData.fromLimits.min, fontSize = 12.sp)
                }
                TextButton(onClick = { onPercentageClicked(PredefinedAmount.MAX) }, colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)) {
                    Text(text = fromData.fromLimits.max, fontSize = 12.sp)
                }
            }
            fromData.fromErrors.forEach { error ->
                Text(text = limitText(error, fromData), color = colors.text.error, fontSize = 12.sp)
            }
        }
    }

    /** The text of a limit that the amount breaks (a LimitViolation's name), with the limit itself. */
    @Composable
    private fun limitText(violation: String, fromData: FromData): String =
        when (LimitViolation.valueOf(violation)) {
            LimitViolation.INSUFFICIENT_FUNDS -> stringResource(R.string.balance_to_low)
            LimitViolation.MIN_EXCEEDED -> stringResource(R.string.limit_message_text_2, fromData.fromLimits.min, fromData.fromCrypto.value)
            LimitViolation.MAX_EXCEEDED -> stringResource(R.string.limit_message_text, fromData.fromLimits.max, fromData.fromCrypto.value)
        }
}

/** The amounts of the confirm step. */
object ConvertAmountRow {
    /** A caption of the amounts in secondary text, as its restart lambda (SwitchComposeLambda, kind 1) calls it: the flags first. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, label: String) {
        val body: @Composable () -> Unit = {
            Text(label, modifier ?: Modifier, color = LocalAppColors.current.text.secondary, fontSize = 15.sp)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The amounts of a finished convert, as the success screen calls it with the Composer in
     * hand: what was sent, what was received, and the rate.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    operator fun invoke(
        fromCrypto: CryptoCurrency, fromAmount: String, hidden: Set<Any?>, toCrypto: CryptoCurrency, toAmount: String,
        rate: String, rateLabel: String?, isLoading: Boolean, modifier: Modifier, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            val colors = LocalAppColors.current
            Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("$fromAmount ${fromCrypto.value}", color = colors.text.primary, fontSize = 24.sp, fontWeight = FontWeight.Medium)
                Text("$toAmount ${toCrypto.value}", color = colors.text.primary, fontSize = 24.sp, fontWeight = FontWeight.Medium)
                Text(rateLabel ?: rate, color = colors.text.secondary, fontSize = 15.sp)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The same amounts under the name that their recomposition lambda (FormInvoker) calls; the
     * seventh argument is a number there, and no line of the row shows it.
     */
    @JvmStatic
    fun showConvertAmountRow(
        fromCrypto: CryptoCurrency, fromAmount: String, hidden: Set<Any?>, toCrypto: CryptoCurrency, toAmount: String,
        rate: String, limit: Long?, isLoading: Boolean, modifier: Modifier, composer: Composer, changed: Int,
    ) = invoke(fromCrypto, fromAmount, hidden, toCrypto, toAmount, rate, null, isLoading, modifier, composer, changed)

    /**
     * The two amounts, as their recomposition lambda (WalletComposableInvoker) calls it: what is
     * sent, then what is received, the side that direction names in bold.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun Content(
        fromCrypto: CryptoCurrency, fromAmount: String, available: Set<Any?>, toCrypto: CryptoCurrency, toAmount: String,
        direction: TransferDirection, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            val colors = LocalAppColors.current
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    "$fromAmount ${fromCrypto.value}", color = colors.text.primary, fontSize = 24.sp,
                    fontWeight = if (direction == TransferDirection.FROM) FontWeight.Bold else FontWeight.Medium,
                )
                Text(
                    "$toAmount ${toCrypto.value}", color = colors.text.primary, fontSize = 24.sp,
                    fontWeight = if (direction == TransferDirection.TO) FontWeight.Bold else FontWeight.Medium,
                )
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** What is sent and what is received, then the rate, which shimmers while it loads. */
    @Composable
    fun AmountInput(
        fromData: FromData,
        toData: ToData,
        rate: Rate,
        isLoading: Boolean,
        modifier: Modifier = Modifier,
    ) {
        val colors = LocalAppColors.current
        Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                text = "${fromData.fromAmount.text} ${fromData.fromCrypto.value}",
                color = colors.text.primary,
                fontSize = 24.sp,
                fontWeight = FontWeight.Medium,
            )
            Text(
                text = "${toData.toAmount.text} ${toData.toCrypto.value}",
                color = colors.text.primary,
                fontSize = 24.sp,
                fontWeight = FontWeight.Medium,
            )
            RateDisplay(rate, isLoading, fromData.fromCrypto, toData.toCrypto, slot = rememberShimmer(ShimmerBounds.View))
        }
    }

    /** AmountInput as its restart lambda (ComposeActionLambda, case 3) calls it, with the Composer in hand. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun AmountRow(fromData: FromData, toData: ToData, rate: Rate, isLoading: Boolean, modifier: Modifier, composer: Composer, changed: Int) =
        app.ui.components2.composeIn(composer) { AmountInput(fromData, toData, rate, isLoading, modifier) }
}
