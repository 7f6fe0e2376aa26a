/*
 * Renders an auction summary card in Compose and provides two helpers that build styled text.
 * SummaryCard reads the positive and negative counts from an OfferFeedbackModel and caches the
 * strings derived from them with remember. It then lays out a header block, a divider and a
 * clickable details block, and the caller supplies every displayed string and both click
 * callbacks. applyBoldSpan bolds the first match of a substring. formatTemplate loads a string
 * resource and passes its first brace-delimited key, with a value, to SpannableTemplate.
 */
@file:JvmName("ReportSummary")

package app.ui.components2

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.style.ButtonIdMap.styles as AppFontFamily
import app.style.SharedInstances.sharedInstance as AppPlatformTextStyle
import theme.LocalAppColors
import app.ui4.AppTypography
import app.ui4.FeedbackText
import app.ui4.TextStyles
import app.domain.model2.OfferFeedbackModel
import app.ui7.SpannableTemplate
import theme.LocalAppColors as LocalThemeColors
import timber.log.Timber

/**
 * The opt-in is required because FlowRow, which shows the footer items, is marked with
 * ExperimentalLayoutApi.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
public fun SummaryCard(title: String, biddingStatus: OfferFeedbackModel, isEmptyState: Boolean, emptyStateTextId: String, offerDuration: String, auctionClosesIn: String, offersRevoked: Int?, footBodyTextId: List<*>, modifier: Modifier, onCheckitemClick: () -> Unit, onLinkClick: () -> Unit) {
    val context = LocalContext.current
    val firstCount = biddingStatus.positive
    val secondCount = biddingStatus.negative
    // Keyed on biddingStatus, so the counts are formatted again only when a different model
    // instance arrives, not on every recomposition.
    val counts = remember(biddingStatus) {
        FeedbackText.format(firstCount, secondCount, false)
    }
    // Keyed on offersRevoked alone. The quantity string picks its plural form from the count and
    // also takes it as the format argument, so a count of 3 both selects the form and fills in the
    // number. A null count gives an empty string, so the Text below still keeps its slot in the
    // row.
    val revokedText = remember(offersRevoked) {
        if (offersRevoked != null) {
            context.resources.getQuantityString(2131886080, offersRevoked, offersRevoked)
        } else {
            ""
        }
    }
    // Fades the revoked-offers text in once a count is available
    val alpha = animateFloatAsState(if (offersRevoked != null) 1.0f else 0.0f, label = "alpha")
    // The sum of both feedback counts is the format argument of the bottom link text; for example,
    // 3 positive and 2 negative give 5.
    val total = firstCount + secondCount
    // The column is clipped to the 16 dp rounded shape before the card background is drawn, so the
    // background follows the rounded corners.
    Column(
        modifier = modifier.clip(RoundedCornerShape(16.dp)).background(LocalAppColors.current.background.card)
    ) {
        Column(modifier = Modifier.padding(start = 12.dp, top = 16.dp, end = 12.dp)) {
            Row(modifier = Modifier) {
                Text(
                    text = stringResource(2132018280),
                    modifier = Modifier.padding(end = 4.dp),
                    color = LocalAppColors.current.content.secondary,
                    style = TextStyles.current()
                )
                Text(
                    text = auctionClosesIn,
                    color = LocalAppColors.current.content.primary,
                    style = TextStyles.current()
                )
            }
            Row(
                modifier = Modifier.padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(2132018264),
                    modifier = Modifier.padding(end = 8.dp),
                    color = LocalAppColors.current.content.secondary,
                    style = TextStyles.current()
                )
                // weight(1f) gives the duration the row width left after the label. The color
                // passed to Text takes precedence over the color set inside its explicit
                // TextStyle.
                Text(
                    text = offerDuration,
                    modifier = Modifier.weight(1.0f),
                    color = LocalAppColors.current.content.primary,
                    style = TextStyle(
                        color = LocalThemeColors.current.text.primary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppFontFamily,
                        lineHeight = 20.sp,
                        platformStyle = AppPlatformTextStyle
                    )
                )
            }
        }
        SectionDivider(modifier = Modifier.padding(top = 16.dp))
        // The whole lower block is one click target that calls onCheckitemClick. The link Text at
        // the bottom adds its own clickable, and taps inside it go to onLinkClick instead.
        Column(modifier = Modifier.clickable { onCheckitemClick() }) {
            Row(
                modifier = Modifier.padding(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title takes the remaining width, so the trailing 24 dp icon stays at the end
                // of the row.
                CheckableTitle(title, isEmptyState, Modifier.weight(1.0f))
                Icon(
                    painter = painterResource(2131231112),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = LocalAppColors.current.text.icon
                )
            }
            Text(
                text = emptyStateTextId,
                modifier = Modifier.padding(horizontal = 12.dp),
                color = LocalAppColors.current.content.secondary,
                style = AppTypography.current()
            )
            Row(modifier = Modifier.padding(start = 12.dp, top = 8.dp, end = 12.dp)) {
                Text(
                    text = stringResource(2132018260, counts),
                    modifier = Modifier.padding(end = 12.dp),
                    color = LocalAppColors.current.content.secondary,
                    style = AppTypography.current()
                )
                // Its opacity follows the animated alpha, so the text fades from 0 to 1 when
                // offersRevoked changes from null to a value.
                Text(
                    text = revokedText,
                    modifier = Modifier.alpha(alpha.value),
                    color = LocalAppColors.current.content.secondary,
                    style = AppTypography.current()
                )
            }
            FlowRow(modifier = Modifier.padding(start = 12.dp, top = 8.dp, end = 12.dp)) {
                // The items are untyped, so each one is shown through toString; a null element
                // appears as the text "null".
                footBodyTextId.forEach { item ->
                    Text(text = item.toString())
                }
            }
            Text(
                text = stringResource(2132018282, total),
                modifier = Modifier.clickable { onLinkClick() }.fillMaxWidth().padding(horizontal = 12.dp, vertical = 16.dp),
                color = LocalAppColors.current.content.secondary,
                style = TextStyles.current()
            )
        }
    }
}

/**
 * Apply bold span to the first occurrence of [incomeId]; a missing match is only logged.
 */
public fun applyBoldSpan(reason: CharSequence, incomeId: String): SpannableString {
    // indexOf returns -1 when there is no match. For reason "Pay 42 now" and incomeId "42", start
    // is 4 and end is 6, which covers exactly "42".
    val start = reason.indexOf(incomeId)
    // A second indexOf call gives the same result as start plus the length of incomeId.
    val end = incomeId.length + reason.indexOf(incomeId)
    val spannable = SpannableString(reason)
    // With no match, start is -1 and setSpan rejects it with IndexOutOfBoundsException, so the
    // unstyled copy is returned. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from
    // becoming bold.
    try {
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    } catch (e: IndexOutOfBoundsException) {
        Timber.i(e)
    }
    return spannable
}

/**
 * Loads the text [modifier] and replaces its `{placeholder}` with [balance_text_id].
 */
public fun formatTemplate(item_balance_text: Context, balance_text_id: String, modifier: Int): Spannable {
    // getText keeps any styling stored in the resource, unlike getString, so those spans reach the
    // template.
    val text = item_balance_text.getText(modifier)
    val template = SpannableTemplate(text)
    // Only the first opening brace is examined. For the text "Hi {name}!", view is 3, the closing
    // brace is found at 8, and the key passed on is "name".
    val view = text.indexOf('{')
    if(view != -1) {
        // The search for the closing brace starts at the opening brace, so a '}' earlier in the
        // text is ignored. If no closing brace follows, no replacement is added.
        val androidx_compose_animation_core_Animatable_value2 = text.indexOf('}', view)
        if(androidx_compose_animation_core_Animatable_value2 != -1) {
            template.addReplacement(text.subSequence(view + 1 until androidx_compose_animation_core_Animatable_value2).toString(), balance_text_id)
        }
    }
    // The template is built whether or not a replacement was added.
    return template.build()
}
