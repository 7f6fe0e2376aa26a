/*
 * Builds a dispute-reason form screen and a dismissible error banner with Compose.
 * DisputeReasonContent lays out a scrolling column with a title, two icon rows, a description, a
 * reason selector and an amount field, and pins a confirm button over the bottom. It holds no
 * state: each user action becomes a DisputeReasonUiModel passed to the one showCallToAction
 * callback. ErrorBanner reads startDisputeResult from DisputeReasonUiState, shows a Failure's
 * message, and sends HideFeedbackUiModel when it is closed or tapped.
 */
@file:JvmName("DisputeReasonScreen")

package app.ui.components2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velravik.domain.features.marketplacenew.solronix.dispute.models.DisputeReasonDomainModel
import dispute.DisputeReasonUiState
import input.AmountValue
import result.Failure
import theme.LocalAppColors as LocalAppTheme
import app.style.ButtonIdMap.styles as appFontFamily
import app.style.SharedInstances.sharedInstance as appPlatformTextStyle

/**
 * The caller owns data and okCrypto, so the title and amount only change when the caller
 * recomposes with new values after handling a callback event.
 */
@Composable
fun DisputeReasonContent(
    data: DisputeReasonDomainModel?,
    okCrypto: AmountValue,
    isBuyer: Boolean,
    showCallToAction: ((DisputeReasonUiModel) -> Unit)
){
    // The isBuyer flag picks the intro line: true gives dispute_title_seller and false gives
    // dispute_title_buyer.
    val textRes =
        if(isBuyer) R.string.dispute_title_seller
        else R.string.dispute_title_buyer

    // A Box lets the confirm button align to the bottom, on top of the column, so it stays put
    // instead of scrolling with the form.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Padding comes before verticalScroll, so the scroll viewport itself stops 96.dp above the
        // bottom and leaves that strip to the pinned button.
        Column(
            modifier = Modifier.fillMaxSize()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 96.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                text = stringResource(R.string.dispute_uiState_start_title),
                modifier = Modifier.padding(bottom = 16.dp),
                color = LocalAppTheme.current.textColors.primary,
                style = TextStyle(
                    color = LocalAppTheme.current.textColors.primary,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = appFontFamily,
                    lineHeight = 32.sp,
                    platformStyle = appPlatformTextStyle
                )
            )
            IconTextRow(
                text = stringResource(textRes),
                iconRes = R.drawable.ic_enterprise,
                modifier = Modifier.padding(bottom = 16.dp)
            )
            IconTextRow(
                text = stringResource(R.string.dispute_uiState_start_description2),
                iconRes = R.drawable.ic_clock,
                modifier = Modifier.padding(bottom = 24.dp)
            )
            Text(
                text = stringResource(R.string.dispute_uiState_start_description),
                modifier = Modifier.padding(bottom = 8.dp),
                color = LocalAppTheme.current.textColors.tertiary,
                style = TextStyle(
                    color = LocalAppTheme.current.textColors.primary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    lineHeight = 20.sp,
                    platformStyle = appPlatformTextStyle
                )
            )
            // A null model or null title shows an empty title. Any value change only reports
            // SelectDisputeReasonUiModel, so no chosen reason is read here.
            ComposeWidgetsTitle(data?.title ?: "",
                valueChanged = {showCallToAction(SelectDisputeReasonUiModel)},
                modifier = Modifier.padding(bottom = 16.dp)
            )
            // Each amount edit is wrapped as InputChangedUiModel(it) and forwarded. The field
            // shows okCrypto as given, so the caller must store the new value.
            DisputeInputField(okCrypto,
                eventConsumer = { showCallToAction(InputChangedUiModel(it)) },
                setAmountTitle = stringResource(R.string.dispute_uiState_enterTransfer),
                containerColor = LocalAppTheme.current.backgroundColors.secondary)
        }
        // The confirm button sends SubmitDisputeUiModel and does not check the amount or the
        // reason first.
        OutlinedTextButton(
            text = stringResource(R.string.action_confirm_payment_insensitive),
            onClick = {showCallToAction(SubmitDisputeUiModel)},
            modifier = Modifier.align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 34.dp)
        )
    }
}


/**
 * Top alignment keeps the icon level with the first line of text when the text wraps.
 */
@Composable
fun IconTextRow(text: String, @DrawableRes iconRes: Int,
                modifier: Modifier){
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        // A null contentDescription makes accessibility services treat the icon as decorative and
        // read only the text.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = LocalAppTheme.current.textColors.icon
        )
        Text(
            text = text,
            modifier = Modifier
                .padding(start = 8.dp)
                .fillMaxWidth(),
            color = LocalAppTheme.current.textColors.secondary,
            style = TextStyle(
                color = LocalAppTheme.current.textColors.primary,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                lineHeight = 20.sp,
                platformStyle = appPlatformTextStyle
            )
        )
    }
}

/**
 * Any result other than a Failure gives a non-error banner with empty text. A Failure whose error
 * message is null also shows empty text.
 */
@Composable
fun ErrorBanner(
    uiState: DisputeReasonUiState,
    showCallToAction: ((DisputeReasonUiModel) -> Unit)
){
    // The 56.dp end padding leaves room for the close button in the navigation slot. Both that
    // button and a tap on the message send HideFeedbackUiModel, so the caller decides when the
    // banner goes away.
    ComposeWidgetsBanner(
        title = "",
        contentPadding = PaddingValues(start = 16.dp, end = 56.dp),
        navigationContent = {
            IconButton(onClick = { showCallToAction(HideFeedbackUiModel) }) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        },
        isError = uiState.startDisputeResult is Failure,
        content = {
            val status = uiState.startDisputeResult
            val text: String = when(status){
                is Failure -> status.error.message ?: ""
                else -> ""
            }
            Text(
                text = text,
                modifier = Modifier.clickable { showCallToAction(HideFeedbackUiModel) }
            )
        }
    )
}
