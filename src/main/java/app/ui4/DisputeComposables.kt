/*
 * Compose pieces for a trade and dispute screen. Most of them read a SolroNixInfoDomainModel from
 * the caller and report clicks back through plain callbacks. CurrencyDetailRow and
 * TradeDetailsContent upper-case currency codes once per code change with remember.
 * TradeDetailsContent stacks SectionLabel rows, each a one-line label beside content the caller
 * supplies. DisputeActionSection works out from the model whether a dispute control appears, and
 * sizes the cancel control to match. ActionSheet turns back presses and dismissal into
 * ActionSheetEvent values sent through one onEvent callback, and colours come from the theme
 * locals at composition time.
 */
@file:JvmName("DisputeComposables")

package app.ui4

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velravik.wallet.R
import app.solronix.domain.SolroNixInfoDomainModel
import app.elredex.ActionSheetEvent
import app.elredex.TradeState
import app.trade.stepper.TitleTextLambda
import app.trade.stepper.SubtitleTextLambda
import app.trade.stepper.StepperLambda
import app.trade.stepper.TradeIdLambda
import app.trade.stepper.TradeHeaderLambda
import app.trade.stepper.ContentSectionLambda
import app.features.crypto.ComposeContentLambda
import theme.ThemeLocals as ThemeDefaults
import app.ui.styles.primaryButtonColors
import app.ui.styles.secondaryButtonColors
import app.style.ButtonIdMap.styles as AppFontFamily
import app.style.SharedInstances.sharedInstance as AppPlatformTextStyle
import app.ui.components2.ActionButtonRow
import app.ui.components2.DividerLine
import app.ui.components2.renderLabel
import app.ui.components2.renderSurface
import app.currency.CurrencyCodeMapper
import currency.CurrencyResources as CurrencyLabelResolver
import java.util.Locale

// ── 1. CurrencyDetailRow ────────────────────────────────────────────────────

@Composable
fun CurrencyDetailRow(infoDispute: SolroNixInfoDomainModel, modifier: Modifier) {
    // The resolver is created once for this composition position and reused across recompositions;
    // it is also a key of the label lookup below.
    val labelResolver = remember { CurrencyLabelResolver() }
    // Locale.ROOT keeps the upper-casing independent of the device language, so "btc" becomes
    // "BTC" even under locales with special casing rules; this is recomputed only when the raw
    // code changes.
    val currencyCode = remember(infoDispute.cryptoCurrencyCode) {
        infoDispute.cryptoCurrencyCode.uppercase(Locale.ROOT)
    }
    // Maps the upper-cased code to a currency value and then to a resource id, and redoes this
    // only when the code or resolver changes; painterResource below loads this id, so it must name
    // a drawable.
    val labelResId = remember(currencyCode, labelResolver) {
        val currencyLabel = CurrencyCodeMapper.toCryptoCurrency(currencyCode)
        labelResolver.labelResId(currencyLabel)
    }
    // Picks the verb resource from the buyer flag: isBuyer true gives R.string.buy_verb, false
    // gives R.string.sell_verb.
    val verb = remember(infoDispute.isBuyer) {
        if (infoDispute.isBuyer) R.string.buy_verb else R.string.sell_verb
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 16dp icon has no content description because the verb and code after it carry the
        // meaning.
        Image(
            painter = painterResource(id = labelResId),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        // Positional padding is start, top, end, bottom, so the only gap is 6dp between the icon
        // and the verb.
        Text(
            text = stringResource(verb),
            modifier = Modifier.padding(6.dp, 0.dp, 0.dp, 0.dp),
            style = labelTextStyle()
        )
        // The upper-cased code follows the verb after a 2dp gap.
        Text(
            text = currencyCode,
            modifier = Modifier.padding(2.dp, 0.dp, 0.dp, 0.dp),
            style = labelTextStyle()
        )
    }
}

// ── 2. Separator ────────────────────────────────────────────────────────────

/** Separator as the compiled content lambdas call it, with the Composer in hand. */
@Suppress("UNUSED_PARAMETER")
fun Separator(modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
    app.ui.components2.composeIn(composer) { Separator(modifier ?: Modifier) }

// Full-width strip with a small rounded handle centred in it.
@Composable
fun Separator(modifier: Modifier = Modifier) {
    // The background is applied before the padding, so it also fills the padded area; 12dp above
    // and below the 5dp handle makes the strip 29dp tall.
    Row(
        modifier = modifier
            .fillMaxWidth(1f)
            .background(ThemeDefaults.defaultShapes.current.surface.background)
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // CircleShape on a 36 by 5dp box rounds the short ends fully, which gives a pill-shaped
        // handle in the tertiary text colour.
        Spacer(
            modifier = Modifier
                .size(width = 36.dp, height = 5.dp)
                .background(ThemeDefaults.defaultShapes.current.text.tertiary, CircleShape)
        )
    }
}

// ── 3. DisputeActionSection ─────────────────────────────────────────────────

@Composable
fun DisputeActionSection(
    solroNixInfoDisputeActions: SolroNixInfoDomainModel,
    onDisputeButtonClicked: () -> Unit,
    onTradeCancelClicked: () -> Unit,
    modifier: Modifier
) {
    // Shown only when all four checks hold: the user is the buyer, allowedActions contains the
    // exact string "dispute", isAvailable is exactly true, and availableAt is set. For example, a
    // buyer whose dispute is available but has no availableAt gets no dispute control. The value
    // is recomputed only when one of the three keys changes.
    val showDisputeButton = remember(
        solroNixInfoDisputeActions.isBuyer,
        solroNixInfoDisputeActions.allowedActions,
        solroNixInfoDisputeActions.dispute
    ) {
        solroNixInfoDisputeActions.isBuyer &&
        solroNixInfoDisputeActions.allowedActions.contains("dispute") &&
        solroNixInfoDisputeActions.dispute.isAvailable == true &&
        solroNixInfoDisputeActions.dispute.availableAt != null
    }

    Row(
        modifier = modifier
            .fillMaxWidth(1f)
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Active trades give the label control the secondary colour set; any other status gives it
        // the primary one.
        val buttonColors = if (solroNixInfoDisputeActions.tradeStatus.isActive()) {
            secondaryButtonColors()
        } else {
            primaryButtonColors()
        }
        if (showDisputeButton) {
            // The non-null assertion relies on showDisputeButton having checked availableAt on the
            // same dispute value; weight(1f) lets this control take whatever width the label
            // control leaves.
            val availableAt = solroNixInfoDisputeActions.dispute.availableAt!!
            renderSurface(
                true,
                availableAt,
                false,
                onClick = onTradeCancelClicked,
                modifier = Modifier.weight(1f),
                height = 56
            )
        }
        // When the dispute control is present, the label gets null text, shows only the close icon
        // and keeps its own width with minWidth 88. Otherwise it carries the cancel text and
        // stretches across the whole row.
        val cancelText = stringResource(R.string.cancel_trade)
        val buttonText = if (showDisputeButton) null else cancelText
        val closeIcon = painterResource(R.drawable.close)
        renderLabel(
            text = buttonText,
            onClick = onDisputeButtonClicked,
            modifier = if (showDisputeButton) Modifier else Modifier.fillMaxWidth(1f),
            icon = closeIcon,
            minWidth = 88,
            colors = buttonColors
        )
    }
}

// ── 4. TradeDetailsContent ──────────────────────────────────────────────────

@Composable
fun TradeDetailsContent(
    info: SolroNixInfoDomainModel,
    onPaymentMethodClicked: (String) -> Unit,
    onButtonClicked: (String) -> Unit,
    onShowTradeDetails: (String) -> Unit,
    modifier: Modifier
) {
    // Both codes are upper-cased with Locale.ROOT once per change and reused by several sections
    // below.
    val fiatCode = remember(info.fiatCurrencyCode) { info.fiatCurrencyCode.uppercase(Locale.ROOT) }
    val cryptoCode = remember(info.cryptoCurrencyCode) { info.cryptoCurrencyCode.uppercase(Locale.ROOT) }

    Column(
        modifier = modifier.padding(start = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Sections render top to bottom in this order. Each SectionLabel puts its label text on
        // the left and the given lambda's content on the right.
        SectionLabel(
            text = stringResource(R.string.label_payment_timer),
            content = { ContentSectionLambda(onPaymentMethodClicked, info, fiatCode) },
            modifier = Modifier.padding(bottom = 8.dp)
        )

        // The crypto code is formatted into the label resource, so this label follows the trade's
        // currency.
        val tradeAmountFormat = stringResource(R.string.trade_amount_in_crypto, cryptoCode)
        SectionLabel(
            text = tradeAmountFormat,
            content = { TitleTextLambda(info, fiatCode) },
            modifier = Modifier.padding(end = 8.dp, bottom = 12.dp)
        )

        SectionLabel(
            text = stringResource(R.string.label_amount),
            content = { SubtitleTextLambda(info, cryptoCode) },
            modifier = Modifier.padding(end = 8.dp, bottom = 8.dp)
        )

        SectionLabel(
            text = stringResource(R.string.label_trade_id),
            content = { TradeIdLambda(onButtonClicked, info) },
            modifier = Modifier.padding(bottom = 12.dp)
        )

        // Dividers read the theme colour at composition time; their 4dp end padding matches the
        // end padding of the payment-method row between them.
        val dividerColor = ThemeDefaults.defaultShapes.current.surface.divider
        DividerLine(modifier = Modifier.padding(end = 4.dp), color = dividerColor)

        SectionLabel(
            text = stringResource(R.string.label_payment_method),
            content = { SubtitleTextLambda(info) },
            modifier = Modifier.padding(top = 16.dp, end = 4.dp, bottom = 16.dp)
        )

        val secondDividerColor = ThemeDefaults.defaultShapes.current.surface.divider
        DividerLine(modifier = Modifier.padding(end = 4.dp), color = secondDividerColor)

        // The last row's label depends on the role: buyers see the mark-paid text, everyone else
        // sees the cancel-trade action text.
        val actionTextRes = if (info.isBuyer) R.string.mark_paid else R.string.cancel_trade_action
        SectionLabel(
            text = stringResource(actionTextRes),
            content = { StepperLambda(onShowTradeDetails, info) },
            modifier = Modifier.padding(top = 8.dp)
        )
    }
}

// ── 5. SectionLabel — reusable label+content row ────────────────────────────

@Composable
fun SectionLabel(
    text: String,
    content: @Composable () -> Unit,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The style is rebuilt on every recomposition of the row. Its primary colour never shows,
        // because the explicit color argument to Text below takes precedence over the style's
        // color.
        val labelStyle = TextStyle(
            color = ThemeDefaults.defaultShapes.current.text.primary,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppFontFamily,
            lineHeight = 20.sp,
            platformStyle = AppPlatformTextStyle
        )
        // weight(1f) gives the label all the width the content does not need, so a long label is
        // cut to one line with an ellipsis instead of pushing the content out.
        Text(
            text = text,
            modifier = Modifier.padding(end = 4.dp).weight(1f),
            color = ThemeDefaults.defaultShapes.current.text.secondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = labelStyle
        )
        // A Row measures unweighted children before weighted ones, so this content keeps its
        // natural width at the end of the row.
        content()
    }
}

// ── 6. ActionSheet ──────────────────────────────────────────────────────────

@Composable
fun ActionSheet(
    tradeState: TradeState,
    onEvent: (ActionSheetEvent) -> Unit
) {
    // The callback is remembered per onEvent so BackHandler gets a stable lambda; while this is
    // composed, system back presses are consumed and sent as BackPressed events.
    val onBackPressed = remember(onEvent) { { onEvent(ActionSheetEvent.BackPressed) } }
    BackHandler(onBack = onBackPressed)
    val sheetState = rememberActionSheetState()
    // Dismissal through the row's cancel path reports Dismissed, which stays distinct from
    // BackPressed so the receiver can tell the two apart.
    val onDismissCallback = remember(onEvent) { { onEvent(ActionSheetEvent.Dismissed) } }
    // Header and content receive the same tradeState and onEvent, and the content also gets the
    // sheet state remembered above.
    ActionButtonRow(
        label = "",
        onCancel = onDismissCallback,
        header = { TradeHeaderLambda(tradeState, onEvent) },
        content = { ComposeContentLambda(tradeState, onEvent, sheetState) }
    )
}
