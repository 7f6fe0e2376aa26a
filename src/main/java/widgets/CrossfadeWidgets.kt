package widgets

import android.content.Context
import android.text.format.DateUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.convert.state.ConvertState
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.feedback.polarity.FeedbackPolarity
import app.ui4.bodyTextStyle
import app.ui4.rememberKeyboardPadding
import com.velravik.wallet.R
import components.PrimaryButton
import components.SecondaryButton
import theme.LocalAppColors

/** A load's progress, its error (dismiss or retry) or its result (confirm or dismiss). */
@Composable
fun LoadStateContent(loadState: ConvertState, onDismiss: () -> Any?, onConfirm: () -> Any?, onRetry: () -> Any?) {
    Column(Modifier.fillMaxSize().padding(16.dp), Arrangement.Center, Alignment.CenterHorizontally) {
        when (loadState) {
            DownloadLoading -> CircularProgressIndicator()
            is ErrorResult -> {
                Text(stringResource(R.string.something_went_wrong), style = bodyTextStyle())
                PrimaryButton(stringResource(R.string.try_again), { onRetry() }, Modifier.padding(top = 24.dp).fillMaxWidth())
                SecondaryButton(stringResource(R.string.close), onDismiss, Modifier.padding(top = 12.dp).fillMaxWidth())
            }
            else -> {
                PrimaryButton(stringResource(android.R.string.ok), { onConfirm() }, Modifier.fillMaxWidth())
                SecondaryButton(stringResource(R.string.close), onDismiss, Modifier.padding(top = 12.dp).fillMaxWidth())
            }
        }
    }
}

/** A finished trade's amount; the two actions copy it and open the trade. */
@Composable
fun TradeAmountSection(amount: String, currencyCode: String, isBuyer: Boolean, onCopy: () -> Any?, onOpen: () -> Any?) {
    val colors = LocalAppColors.current
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            (if (isBuyer) "+" else "-") + "$amount $currencyCode",
            Modifier.clickable { onCopy() },
            colors.texts.primary,
            fontSize = 32.sp,
        )
        TextButton({ onOpen() }) { Text(stringResource(R.string.trade_success_details)) }
    }
}

/** The trade partner: name and presence (a tap opens the profile) and the feedback choice. */
@Composable
fun TradePartnerSection(
    username: String,
    isOnline: Boolean,
    isBuyer: Boolean,
    feedbackType: FeedbackPolarity?,
    onPartnerClick: () -> Any?,
    onFeedback: (FeedbackPolarity) -> Any?,
) {
    val colors = LocalAppColors.current
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(
            stringResource(if (isBuyer) R.string.trade_success_seller else R.string.trade_success_buyer),
            color = colors.texts.secondary,
        )
        Row(Modifier.clickable { onPartnerClick() }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(username, color = colors.texts.primary)
            Text(
                stringResource(if (isOnline) R.string.trade_success_online else R.string.trade_success_offline),
                Modifier.padding(start = 8.dp),
                colors.texts.tertiary,
            )
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            FeedbackPolarity.values().forEach { polarity ->
                FilterChip(feedbackType == polarity, { onFeedback(polarity) }, { Text(polarity.name) })
            }
        }
    }
}

/** Label/value rows on a rounded background. */
@Composable
fun SummaryDetails(details: List<Pair<String, String>>, modifier: Modifier = Modifier) {
    val colors = LocalAppColors.current
    Column(modifier.background(colors.backgrounds.secondary, RoundedCornerShape(16.dp)).padding(16.dp)) {
        details.forEach { (label, value) ->
            Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), Arrangement.SpaceBetween) {
                Text(label, color = colors.texts.secondary)
                Text(value, color = colors.texts.primary)
            }
        }
    }
}

/** A notice in a card; a tap hands on to [onClick]. */
@Composable
fun NoticeCard(notice: String, onClick: () -> Any?, modifier: Modifier = Modifier) {
    val colors = LocalAppColors.current
    Box(modifier.fillMaxWidth().background(colors.backgrounds.secondary, RoundedCornerShape(16.dp)).clickable { onClick() }.padding(16.dp)) {
        Text(notice, color = colors.texts.primary, style = bodyTextStyle())
    }
}

/** A decorative picture. */
@Composable
fun Illustration(painter: Painter, modifier: Modifier = Modifier, contentDescription: String? = null) =
    Image(painter, contentDescription, modifier)

/** The scroll state of a screen's scrolling content. */
@Composable
fun rememberContentScrollState(): ScrollState = rememberScrollState()

/** Scrolls the content vertically with [state]. */
fun Modifier.contentScroll(state: ScrollState): Modifier = verticalScroll(state)

/** A point in time (epoch milliseconds) as the device's date, with its time when [withTime]. */
fun formatDisplayValue(timestamp: Long, context: Context, withTime: Boolean): String =
    DateUtils.formatDateTime(
        context,
        timestamp,
        DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or (if (withTime) DateUtils.FORMAT_SHOW_TIME else 0),
    )

/** A bottom padding of [hidden] while the soft keyboard is closed and [visible] while it is open. */
@Composable
fun rememberKeyboardAwarePadding(hidden: Dp = 0.dp, visible: Dp = 0.dp): State<Dp> = rememberKeyboardPadding(hidden, visible)

/** The code entry screen's title. */
@Composable
fun CodeEntryHeader() {
    Text(stringResource(R.string.code_entry_title), color = LocalAppColors.current.texts.primary, fontSize = 28.sp)
}

/** The line under the code entry screen's text. */
@Composable
fun CodeEntryDivider() = HorizontalDivider()

/** The code field: each typed digit goes to [onDigit]; [message] shows under it. */
@Composable
fun CodeEntryField(input: String, message: String?, onDigit: (Char) -> Any?, modifier: Modifier = Modifier) {
    OutlinedTextField(
        value = input,
        onValueChange = { typed -> if (typed.length > input.length) onDigit(typed.last()) },
        modifier = modifier.fillMaxWidth(),
        isError = message != null,
        supportingText = message?.let { { Text(it) } },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        singleLine = true,
    )
}

/** The crypto currency field. */
@Composable
fun CryptoCurrencySelector(value: TextFieldValue, onValueChange: (TextFieldValue) -> Any?, modifier: Modifier = Modifier) {
    OutlinedTextField(value, { onValueChange(it) }, modifier.fillMaxWidth(), singleLine = true)
}

/** A labelled one-line form field. */
@Composable
fun FormTextField(
    value: String,
    onValueChange: (String) -> Any?,
    modifier: Modifier = Modifier,
    label: String,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    OutlinedTextField(
        value, { onValueChange(it) }, modifier.fillMaxWidth(),
        enabled = enabled,
        label = { Text(label) },
        keyboardOptions = keyboardOptions,
        singleLine = true,
    )
}
