/*
 * Draws a multi-step progress indicator and related pieces of a payment method screen with Jetpack
 * Compose. StepIndicator turns a bare step count into a list of null steps and hands it to
 * StepIndicatorRow, which stacks a row of labels over a row of bars. Each slot counts as done when
 * its 1-based position is at most currentStep, and StepLabel and StepDot map that flag plus
 * isActive to an animated color. StepHeader draws a section header with a marker bar, title,
 * optional check icon and optional divider. PaymentMethodItem fills a lazy list with a section's
 * payment methods tinted by a color derived from the section, and the two functions at the end
 * adapt these for callers passing a packed Long color or an explicit Composer.
 */
@file:JvmName("StepIndicatorKt")

package app.ui.components2

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.LocalAppColors
import app.insets.navigationInsets
import app.paymentmethod.model.PaymentMethodSection
import app.paymentmethod.picker.paymentMethodItems
import app.telterex.MarketplaceColors
import app.previews.StepItem
import app.style.ButtonIdMap.styles as defaultFontFamily
import app.style.SharedInstances.sharedInstance as defaultPlatformTextStyle
import androidx.compose.foundation.lazy.LazyListState as StateHolder
import androidx.compose.foundation.lazy.LazyColumn as OptionGroupComponent
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.res.stringResource
import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData

/**
 * Header row with a colored marker, the title and an animated trailing mark,
 * optionally followed by a divider when [isActive] is set.
 */
@Composable
fun StepHeader(
    text: String,
    stepColor: Color,
    isHardware: Boolean,
    modifier: Modifier,
    isActive: Boolean
) {

    // The theme colors read here supply the background, the title color and the divider color.
    val colors = LocalAppColors.current
    val backgroundColor = colors.surface.primary

    // The background sits on the caller's modifier for the whole Column, so it covers both the row
    // and the divider under it.
    Column(
        modifier = modifier
            .background(backgroundColor)
    ) {
        // The 24 dp minimum height keeps the header from collapsing when the title is empty.
        Row(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 24.dp)
                .heightIn(min = 24.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 2 by 14 dp vertical bar in stepColor with 2 dp rounded corners marks the section.
            Box(
                modifier = Modifier
                    .size(width = 2.dp, height = 14.dp)
                    .background(stepColor, RoundedCornerShape(2.dp))
            )
            // The weight(1f) makes the title take all width left after the marker and icon, so the
            // check stays at the trailing edge.
            Text(
                text = text,
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 0.dp)
                    .weight(1f),
                style = TextStyle(
                    color = colors.text.primary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = defaultFontFamily,
                    lineHeight = 24.sp,
                    platformStyle = defaultPlatformTextStyle
                )
            )
            // Qualified so the scope-less variant is used instead of RowScope.AnimatedVisibility
            androidx.compose.animation.AnimatedVisibility(visible = isHardware) {
                // A null contentDescription marks the icon as decorative for accessibility
                // services.
                Icon(imageVector = Icons.Filled.Check, contentDescription = null)
            }
        }

        // The divider is placed under the header row and shares its background.
        if (isActive)
            // Spans the full Column width and appears only while isActive is true.
            HorizontalDivider(color = colors.content.divider)
    }
}

/**
 * Step indicator with [totalSteps] unlabeled steps.
 */
@Composable
fun StepIndicator(
    totalSteps: Int,
    currentStep: Int,
    modifier: Modifier,
    isActive: Boolean = true
) {
    // Every step is null, so only the bars show and the label row holds empty weighted boxes; for
    // example, totalSteps 4 and currentStep 2 mark the first two bars done, while totalSteps below
    // 2 fails the require checks in StepIndicatorRow.
    StepIndicatorRow(
        steps = List(totalSteps) { null },
        currentStep = currentStep,
        modifier = modifier,
        isActive = isActive
    )
}

/**
 * Labels of [steps] (a null step leaves an empty slot) above a row of bars;
 * the first [currentStep] steps are shown as done.
 */
@Composable
fun StepIndicatorRow(
    steps: List<StepItem?>,
    currentStep: Int,
    modifier: Modifier = Modifier,
    isActive: Boolean
) {
    // Throws IllegalArgumentException for fewer than two steps.
    require(steps.size > 1) { "[VelravikProgressStepIndicator] Steps count must be at least 2" }
    // currentStep may equal steps.size, marking every step done; there is no lower bound, so zero
    // or a negative value marks none done.
    require(currentStep <= steps.size) { "[VelravikProgressStepIndicator] Current step is out of bounds of steps count" }

    // The caller's modifier is applied only to the bar row, not to this Column or the label row.
    Column {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Both rows give each slot weight 1f with 8 dp gaps, so each label lines up over its
            // bar.
            repeat(steps.size) { index ->
                val step = steps[index]
                // An empty weighted box keeps the slot so later labels stay above their own bars.
                if (step == null) {
                    Box(modifier = Modifier.weight(1f))
                } else {
                    // The title is a string resource id resolved here; index is 0-based, so with
                    // currentStep 2 the labels at index 0 and 1 are done.
                    StepLabel(
                        text = stringResource(step.title),
                        isDone = index + 1 <= currentStep,
                        isActive = isActive,
                        modifier = Modifier
                            .weight(1f)
                            .padding(bottom = 8.dp)
                    )
                }
            }
        }


        // The 24 dp minimum height with vertical centering places the 2 dp bars in the middle of
        // the row.
        Row(
            modifier = modifier.heightIn(min = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Same done rule as the label row, so a label and the bar under it always agree.
            repeat(steps.size) { step ->
                StepDot(
                    isDone = (step + 1) <= currentStep,
                    isActive = isActive,
                    modifier = Modifier
                        .weight(1f)
                )
            }
        }
    }
}

/**
 * Scrollable list of the payment methods of [section], tinted with the section's color.
 */
@Composable
fun PaymentMethodItem(section: PaymentMethodSection, data: PaymentMethodData,
                      stateHolder: StateHolder, onSelected: (Any?) -> Unit,
                      modifier : Modifier = Modifier) {
    // The color is derived from section.id but remembered by section.slug, so it is recomputed
    // only when the slug changes; the packed Long becomes the Color's bit value via toULong.
    val selectedColor = remember(section.slug) { Color(MarketplaceColors.colorForStep(section.id).toULong()) }
    val contentPadding = PaddingValues(horizontal = 8.dp, vertical = 24.dp)

    // The list scrolls with the caller's state; the interop connection lets scrolling cooperate
    // with an enclosing View-based nested-scroll parent, and navigationInsets() is chained after
    // it.
    OptionGroupComponent(
        Modifier
            .fillMaxSize()
            .nestedScroll(rememberNestedScrollInteropConnection())
            .nestedScroll(navigationInsets()),
        stateHolder,
        contentPadding
    ) {
        // Adds the section's entries to this list scope with the shared tint and selection
        // callback.
        paymentMethodItems(section, data, selectedColor, onSelected)
    }
}

/**
 * Thin rounded bar whose color animates between the done, inactive-done and pending states.
 */
@Composable
fun StepDot(isDone: Boolean,isActive:Boolean, modifier: Modifier) {

    // Done and active uses the accent surface, done but inactive uses the tertiary text color, and
    // any pending step uses the neutral surface whatever isActive is.
    val targetColor = when {
        isDone && isActive -> LocalAppColors.current.surface.accent
        isDone -> LocalAppColors.current.text.tertiary
        else -> LocalAppColors.current.surface.neutral
    }

    // Any change of target color fades over 500 ms instead of switching at once.
    val animatedColor by animateColorAsState(
        targetValue = targetColor,
        animationSpec = tween(500),
        label = "StepIndicatorColorAnimation"
    )

    // Fills the width of its weighted slot as a 2 dp tall bar with rounded ends.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(2.dp)
            .clip(RoundedCornerShape(2.dp))
            .background(animatedColor)
    )
}

/**
 * Single-line centered step label whose text color animates with the step state.
 */
@Composable
fun StepLabel(text: String, isDone: Boolean, isActive: Boolean, modifier: Modifier) {

    // Mirrors StepDot's three states with primary, secondary and tertiary text colors.
    val textTotalColor = when {
        isDone && isActive -> LocalAppColors.current.text.primary
        isDone -> LocalAppColors.current.text.secondary
        else -> LocalAppColors.current.text.tertiary
    }

    val animatedTextColor by animateColorAsState(
        targetValue = textTotalColor,
        animationSpec = tween(500),
        label = "StepIndicatorTextColorAnimation"
    )

    // The explicit color argument takes precedence over the style's color, and long labels are cut
    // to one line with an ellipsis.
    Text(
        text = text,
        modifier = modifier,
        color = animatedTextColor,
        textAlign = TextAlign.Center,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = TextStyle(
            color = LocalAppColors.current.text.primary,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = defaultFontFamily,
            lineHeight = 16.sp,
            platformStyle = defaultPlatformTextStyle
        )
    )
}

/** PaymentMethodItem in compiled form, as the picker's preview (PaymentScreenLambda) calls it. */
@JvmName("PaymentMethodItem")
@Suppress("UNUSED_PARAMETER")
fun paymentMethodItemCall(
    section: PaymentMethodSection, data: PaymentMethodData, stateHolder: StateHolder, onSelected: (Any?) -> Unit,
    modifier: Modifier?, composer: Composer, changed: Int,
) {
    // A null modifier falls back to the default Modifier before the composable is called.
    val body: @androidx.compose.runtime.Composable () -> Unit = { PaymentMethodItem(section, data, stateHolder, onSelected, modifier ?: Modifier) }
    // The cast treats the composable lambda as a two-argument function so it can be called
    // directly with the supplied composer and 0, without forwarding the incoming changed value.
    @Suppress("UNCHECKED_CAST")
    (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
}

/** StepHeader as Java calls it (app.paymentmethod.picker.PaymentChipLambda): the colour as Color's packed value. */
@Composable
fun StepHeader(text: String, stepColor: Long, isHardware: Boolean, modifier: Modifier, isActive: Boolean) =
    StepHeader(text, Color(stepColor.toULong()), isHardware, modifier, isActive)
