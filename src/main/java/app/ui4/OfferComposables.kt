/*
 * Compose UI for marketplace offers: OfferCard and OfferListItem take an OfferDomainModel and
 * spread its fields over OfferLimitsRow (owner, response chip, feedback, trades), OfferPriceInfo
 * (price, signed margin, rate line) and a bottom block, OfferDetailCard in the card and
 * OfferFooter in the list item. Most offer fields arrive as strings, and each block parses what it
 * needs: the type through parseOfferType and the numbers through parseNumber or parseDecimal.
 * Derived text and colors are cached with remember, keyed on the inputs they come from. Every
 * composable reads colors from LocalColorScheme, and click handling is passed down as plain
 * callbacks.
 */
@file:JvmName("OfferComposables")

package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.LocalAppColors as LocalColorScheme
import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType
import com.velravik.domain.features.wallet.CryptoCurrency
import app.ui.components2.LabeledButton
import components.NoteText
import components.PrimaryButton
import app.ui.components2.AvatarView
import app.previews.AvatarSize
import app.ui.components.anchorTarget as automationId
import app.ui.components2.parseOfferType
import app.ui4.captionStyle as captionTextStyle
import app.ui4.parseDoubleOrDefault as parseNumber
import app.style.ButtonIdMap.styles as AppFontFamily
import app.style.SharedInstances.sharedInstance as AppPlatformTextStyle
import offers.domain.OfferDomainModel
import offers.domain.OfferOwnerDomainModel

/**
 * Renders the offer limits and payment label next to the call-to-action button.
 *
 * @param offerType Raw offer type, parsed into [OfferType] (BUY when it can't be parsed).
 * @param minAmount Minimum fiat amount.
 * @param maxAmount Maximum fiat amount.
 * @param currencyCode Fiat currency code.
 * @param paymentLabel Label shown under the limits.
 * @param ctaVisible Whether the alternative action button is shown instead of the buy/sell button.
 * @param onClickCta Called when the button is clicked.
 */
@Composable
fun OfferDetailCard(
    offerType: String,
    minAmount: String,
    maxAmount: String,
    currencyCode: String,
    paymentLabel: String,
    ctaVisible: Boolean,
    onClickCta: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors2 = LocalColorScheme.current
    // Keyed on offerType, so parsing reruns only when the raw string changes; an unparsable type
    // falls back to BUY so the button always gets a label.
    val resolvedType = remember(offerType) { parseOfferType(offerType) ?: OfferType.BUY }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Bottom
    ) {
        // weight(1f) gives the text column only the width left after the button is measured, so
        // long limits or labels wrap instead of pushing the button out of the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 12.dp)
                .automationId("marketplace_offer_target_4")
        ) {
            Row {
                Text(
                    text = stringResource(2132018263),
                    style = captionTextStyle().copy(color = colors2.content.secondary)
                )

                // Amounts are shown exactly as passed, without parsing or formatting.
                Text(
                    text = buildString {
                        // Builds "min-max code", e.g. "100", "500" and "EUR" give "100-500 EUR".
                        append(minAmount)
                        append("-")
                        append(maxAmount)
                        append(" ")
                        append(currencyCode)
                    },
                    modifier = Modifier.padding(start = 8.dp),
                    style = captionTextStyle()
                )
            }

            Text(
                text = paymentLabel,
                modifier = Modifier.padding(top = 8.dp),
                style = captionTextStyle().copy(color = colors2.content.secondary)
            )
        }

        // OfferCard passes needsVerification here, so an offer needing verification shows the
        // LabeledButton with its fixed label instead of the buy or sell button; both buttons call
        // the same onClickCta.
        if (ctaVisible) {
            LabeledButton(
                text = stringResource(2132017724),
                onClick = onClickCta,
                minHeight = 32.dp,
                minWidth = 74.dp,
                contentPadding = PaddingValues(horizontal = 24.dp, vertical = 2.dp)
            )
        } else {
            // BUY and SELL each pick their own label resource for the primary button.
            val label = when (resolvedType) {
                OfferType.BUY -> 2132017672
                OfferType.SELL -> 2132017716
            }
            PrimaryButton(
                text = stringResource(label),
                onClick = onClickCta,
                height = 32.dp,
                minWidth = 74.dp,
                contentPadding = PaddingValues(horizontal = 24.dp, vertical = 2.dp)
            )
        }
    }
}

/**
 * Full offer card with owner info, price info, limits and an optional warning.
 *
 * @param offer The offer data to display on the card.
 * @param onClick Called when the card is clicked.
 * @param onSecondary Called instead of [onClick] when the offer needs verification.
 */
@Composable
fun OfferCard(
    offer: OfferDomainModel,
    onClick: () -> Unit,
    onSecondary: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Chosen once per composition and used for both the card click and the button click, so an
    // offer that needs verification reaches onSecondary from either and never onClick.
    val callback = if (offer.needsVerification) onSecondary else onClick

    val colors2 = LocalColorScheme.current

    // clickable is applied before background and padding, so the whole padded surface is the touch
    // target.
    Column(
        modifier = modifier
            .clickable { callback() }
            .fillMaxWidth()
            .background(
                color = colors2.surface.primary, shape = RectangleShape
            )
            .padding(horizontal = 12.dp, vertical = 16.dp)
    ) {
        OfferLimitsRow(
            owner = offer.offerOwner,
            authorized = offer.authorized,
            responseMinutes = offer.releaseTimeMedian,
            modifier = Modifier
                .fillMaxWidth()
                .automationId("marketplace_offer_target_2")
        )

        OfferPriceInfo(
            offerType = offer.offerType,
            margin = offer.offerMargin,
            price = offer.fiatPricePerBtc,
            fiatCurrencyCode = offer.fiatCurrencyCode,
            marginPercent = offer.percentPerUsd,
            exchangeRate = offer.pricePerBtc,
            cryptoCurrencyCode = offer.cryptoCurrencyCode,
            modifier = Modifier
                .padding(vertical = 16.dp)
                .automationId("marketplace_offer_target_3")
        )

        // Gets no modifier, so it fills the padded column with the default layout; ctaVisible and
        // onClickCta follow the same verification choice as the card click.
        OfferDetailCard(
            offerType = offer.offerType,
            minAmount = offer.fiatAmountRangeMin,
            maxAmount = offer.fiatAmountRangeMax,
            currencyCode = offer.fiatCurrencyCode,
            paymentLabel = offer.paymentMethodLabel,
            ctaVisible = offer.needsVerification,
            onClickCta = callback
        )

        // The note is added only when warningMessage is non-null; otherwise the card ends after
        // the limits.
        offer.warningMessage?.let { warningText ->
            NoteText(
                text = warningText,
                Modifier.padding(top = 16.dp)
            )
        }
    }
}

/**
 * List item variant of [OfferCard]: a rounded, bordered card with a header strip.
 *
 * @param offer The offer data to display on the card.
 * @param onClick Called when the card or its button is clicked.
 * @param modifier Optional modifier allowing positioning and styling from outside.
 */
@Composable
fun OfferListItem(
    offer: OfferDomainModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors2 = LocalColorScheme.current

    // clip comes before background and clickable, so the rectangular background and the click
    // ripple are cut to the 16dp rounded shape that the border also follows.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(color = colors2.surface.primary, shape = RectangleShape)
            .border(1.dp, colors2.surface.secondary, RoundedCornerShape(16.dp))
            .clickable { onClick() }
    ) {
        // Header strip
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .height(24.dp)
                .fillMaxWidth()
                .background(color = colors2.surface.secondary, shape = RectangleShape)
                .padding(horizontal = 12.dp)
        ) {
            // The explicit color argument takes precedence over the color inside style, so this
            // text is drawn in the accent color.
            Text(
                text = stringResource(2132018286),
                color = colors2.content.accent,
                style = TextStyle(
                    color = colors2.content.primary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFontFamily,
                    lineHeight = 16.sp,
                    platformStyle = AppPlatformTextStyle
                )
            )

            // contentDescription is null, so accessibility services treat the icon as decorative.
            Icon(
                painter = painterResource(2131231164),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 4.dp, top = 2.dp)
                    .size(12.dp),
                tint = colors2.content.accent
            )
        }

        // Unlike OfferCard, no automation ids are set on these blocks, and padding is set per
        // block because the outer column has none.
        OfferLimitsRow(
            owner = offer.offerOwner,
            authorized = offer.authorized,
            responseMinutes = offer.releaseTimeMedian,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 16.dp, end = 12.dp)
        )

        OfferPriceInfo(
            offerType = offer.offerType,
            margin = offer.offerMargin,
            price = offer.fiatPricePerBtc,
            fiatCurrencyCode = offer.fiatCurrencyCode,
            marginPercent = offer.percentPerUsd,
            exchangeRate = offer.pricePerBtc,
            cryptoCurrencyCode = offer.cryptoCurrencyCode,
            modifier = Modifier.padding(start = 12.dp, top = 16.dp, end = 12.dp)
        )

        // Receives the same onClick as the card, so the button and the card both call onClick;
        // this variant has no verification routing.
        OfferFooter(
            offerType = offer.offerType,
            minAmount = offer.fiatAmountRangeMin,
            maxAmount = offer.fiatAmountRangeMax,
            currencyCode = offer.fiatCurrencyCode,
            paymentMethodLabel = offer.paymentMethodLabel,
            onClick = onClick,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 16.dp)
        )
    }
}

/**
 * Shows the price, the margin and the exchange rate line of an offer.
 */
@Composable
fun OfferPriceInfo(
    offerType: String,
    margin: String,
    price: String,
    fiatCurrencyCode: String,
    marginPercent: String,
    exchangeRate: String,
    cryptoCurrencyCode: String,
    modifier: Modifier = Modifier
) {
    val colors2 = LocalColorScheme.current

    // Keyed on price alone, so the formatted text is rebuilt only when the raw price string
    // changes.
    val priceText = remember(price) { formatWithTwoDecimals(parseDecimal(price), CryptoCurrency.UNKNOWN) }
    val rateText = remember(exchangeRate) { formatWithTwoDecimals(parseNumber(exchangeRate), CryptoCurrency.UNKNOWN) }

    // "+ 1.5 %" / "- 1.5 %"; no text when the margin is zero
    val marginText = remember(margin, marginPercent) {
        // The sign comes from margin while the number shown comes from marginPercent, e.g. margin
        // "-0.4" with marginPercent "1.5" gives "- 1.5 %".
        val marginValue = parseNumber(margin)
        val percent = parseNumber(marginPercent)
        val sign = when {
            marginValue > 0.0 -> "+"
            marginValue < 0.0 -> "-"
            else -> null
        }
        // A null sign yields null text, which hides the margin label further down.
        sign?.let { "$it $percent %" }
    }

    // A buy offer above market or a sell offer below market is highlighted as negative
    val marginColor = remember(offerType, margin, colors2) {
        // No BUY fallback here: an unparsable type matches neither check and gets the positive
        // color.
        val type = parseOfferType(offerType)
        val marginValue = parseNumber(margin)
        val isSellBelowMarket = type == OfferType.SELL && marginValue < 0.0
        val isBuyAboveMarket = type == OfferType.BUY && marginValue > 0.0
        // Only a BUY with a positive margin or a SELL with a negative one gets the negative color,
        // e.g. BUY with margin "0.8"; a zero margin is always positive.
        if (!isSellBelowMarket && !isBuyAboveMarket) colors2.content.positive else colors2.content.negative
    }

    Column(modifier = modifier) {
        // The row aligns children at the bottom; the small bottom paddings on the 12sp texts lift
        // them against the 20sp price.
        Row(verticalAlignment = Alignment.Bottom) {
            Text(
                text = fiatCurrencyCode,
                modifier = Modifier.padding(end = 6.dp, bottom = 2.dp),
                style = TextStyle(
                    color = colors2.content.primary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFontFamily,
                    lineHeight = 20.sp,
                    platformStyle = AppPlatformTextStyle
                )
            )
            Text(
                text = priceText,
                style = TextStyle(
                    color = colors2.content.primary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFontFamily,
                    lineHeight = 24.sp,
                    platformStyle = AppPlatformTextStyle
                )
            )
            // Skipped for a zero margin, so the price row then holds only the currency code and
            // the price.
            if (marginText != null) {
                Text(
                    text = marginText,
                    modifier = Modifier.padding(start = 8.dp, bottom = 1.dp),
                    style = TextStyle(
                        color = colors2.content.primary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = AppFontFamily,
                        lineHeight = 16.sp,
                        platformStyle = AppPlatformTextStyle
                    ).copy(color = marginColor)
                )
            }
        }

        // The format arguments are passed in the order fiat code, formatted rate, crypto code.
        Text(
            text = stringResource(2132018267, fiatCurrencyCode, rateText, cryptoCurrencyCode),
            modifier = Modifier.padding(top = 8.dp),
            style = TextStyle(
                color = colors2.content.primary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFontFamily,
                lineHeight = 16.sp,
                platformStyle = AppPlatformTextStyle
            ).copy(color = colors2.content.secondary)
        )
    }
}

/**
 * Renders the limits row and a full-width buy/sell button below it.
 *
 * @param offerType Offer type that can be buy/sell (BUY when it can't be parsed).
 * @param minAmount Minimum fiat amount.
 * @param maxAmount Maximum fiat amount.
 * @param currencyCode Fiat currency code.
 * @param paymentMethodLabel Label shown at the end of the limits row.
 * @param onClick Called when the button is clicked.
 * @param modifier Optional modifier allowing positioning and styling from outside.
 */
@Composable
fun OfferFooter(
    offerType: String,
    minAmount: String,
    maxAmount: String,
    currencyCode: String,
    paymentMethodLabel: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors2 = LocalColorScheme.current
    // Same parsing and BUY fallback as OfferDetailCard, remembered per offerType.
    val type = remember(offerType) { parseOfferType(offerType) ?: OfferType.BUY }

    // IntrinsicSize.Max makes the column as wide as its widest child, the limits row, so the
    // fillMaxWidth button below matches that row rather than the parent width.
    Column(modifier = modifier.width(IntrinsicSize.Max)) {
        Row(modifier = Modifier.padding(end = 12.dp)) {
            // As in the chip below, the color argument overrides any color coming from
            // captionTextStyle.
            Text(
                text = stringResource(2132018263),
                color = colors2.content.secondary,
                style = captionTextStyle()
            )

            // Same "min-max code" text as OfferDetailCard, built with a string template.
            Text(
                text = "$minAmount-$maxAmount $currencyCode",
                modifier = Modifier.padding(start = 8.dp),
                style = captionTextStyle()
            )

            // The payment label sits on the same line as the limits here, not below them as in
            // OfferDetailCard.
            Text(
                text = paymentMethodLabel,
                modifier = Modifier.padding(start = 16.dp),
                color = colors2.content.secondary,
                style = captionTextStyle()
            )
        }

        // BUY and SELL map to the same two label resources used by OfferDetailCard.
        val ctaLabel = when (type) {
            OfferType.BUY -> 2132017672
            OfferType.SELL -> 2132017716
        }

        PrimaryButton(
            text = stringResource(ctaLabel),
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            height = 32.dp,
            contentPadding = PaddingValues(horizontal = 24.dp, vertical = 2.dp)
        )
    }
}

/**
 * Shows the offer owner, the response time chip, the feedback and the trades count.
 *
 * @param owner Owner of the offer.
 * @param authorized Whether the badge icon is shown next to the owner.
 * @param responseMinutes Response time in minutes; the chip is invisible when zero.
 */
@Composable
fun OfferLimitsRow(
    owner: OfferOwnerDomainModel,
    authorized: Boolean,
    responseMinutes: Long,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val colors2 = LocalColorScheme.current

    // Keyed on the whole feedback object, so it is reformatted when that object changes, not on
    // every recomposition.
    val feedbackText = remember(owner.feedback) {
        FeedbackText.format(owner.feedback.positive, owner.feedback.negative, true)
    }

    // Zero trades give null, which removes the trades text entirely instead of showing a count.
    val tradeCount = remember(context, owner.totalTrades) {
        if (owner.totalTrades == 0L) {
            null
        } else {
            // The count is passed as Int to select the plural form and as the Long format argument
            // for the displayed number.
            context.resources.getQuantityString(2131886080, owner.totalTrades.toInt(), owner.totalTrades)
        }
    }

    // Rounded to the nearest hour, minute or second
    val responseText = remember(context, responseMinutes) {
        if (responseMinutes != 0L) {
            // Minutes are turned into milliseconds so a single set of thresholds picks the unit,
            // e.g. 90 minutes is 5,400,000 ms.
            val millis = responseMinutes * 60000L
            when {
                // Adding half an hour before integer division rounds to the nearest hour:
                // 5,400,000 + 1,800,000 = 7,200,000, divided by 3,600,000 is 2.
                millis >= 3600000L ->
                    "${((millis + 1800000) / 3600000L).toInt()} ${context.getString(2132017695)}"
                // Adding 30,000 rounds to the nearest minute: 45 minutes is 2,700,000 ms, plus
                // 30,000 is 2,730,000, divided by 60,000 is 45 after integer division.
                millis >= 60000L ->
                    "${((millis + 30000) / 60000L).toInt()} ${context.getString(2132017701)}"
                else ->
                    "${((millis + 500) / 1000L).toInt()} ${context.getString(2132017715)}"
            }
        } else {
            // Null hides the chip through its alpha below.
            null
        }
    }

    Column(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Passes the owner's username, online flag and last-seen text to AvatarView at
                // medium size.
                AvatarView(owner.username, owner.isOnline, AvatarSize.MEDIUM, owner.lastSeenString)
                // The badge icon appears only when authorized is true.
                if (authorized) {
                    Icon(
                        painter = painterResource(2131231564),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 8.dp),
                        tint = colors2.content.badge
                    )
                }
            }

            // With no response time, the chip is drawn with an empty string at alpha 0, so it
            // keeps its layout space and the avatar row does not shift between offers.
            Text(
                text = responseText ?: "",
                modifier = Modifier
                    .alpha(if (responseText == null) 0f else 1f)
                    .border(1.dp, colors2.surface.outline, RoundedCornerShape(40.dp))
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                color = colors2.content.secondary,
                style = TextStyle(
                    color = colors2.content.primary,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFontFamily,
                    lineHeight = 12.sp,
                    platformStyle = AppPlatformTextStyle
                )
            )
        }

        Row(
            modifier = Modifier.padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The feedback summary is inserted into a format string resource as its only argument.
            Text(
                text = stringResource(2132018260, feedbackText),
                style = captionTextStyle().copy(color = colors2.content.secondary)
            )

            // The trades text is added only when tradeCount is non-null, i.e. when the owner has
            // at least one trade.
            tradeCount?.let { text ->
                Text(
                    text = text,
                    color = colors2.content.secondary,
                    style = captionTextStyle()
                )
            }
        }
    }
}
