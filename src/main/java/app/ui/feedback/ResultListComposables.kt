/*
 * Draws a step-by-step spotlight walkthrough over a screen's content. Poll2 keeps a state map of
 * registered targets and shares it through DefaultLocal. Whenever the key holds a current
 * walkthrough, Poll2 layers PagedResultItems over the content. PagedResultItems picks the current
 * step and resolves its target. ResultItemRow then animates a scrim and either a cut-out card
 * beside the target (ResultInfoCard) or a centred card (EmptyResultsState). The card's button
 * plays exit animations before advancing, and after the last step the walkthrough is handed to
 * finish.
 */
@file:JvmName("ResultListComposables")

package app.ui.feedback

import android.graphics.DashPathEffect
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.toComposePathEffect as asComposePathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.constants.Defaults as ScreenKey
import app.ui.components2.ComposeWidgets
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import spotlight.SpotlightData
import spotlight.ArgsFactory as SpotlightStep
import spotlight.SpotlightTarget
import spotlight.Targetless
import spotlight.WithTarget
import theme.LocalAppColors as LocalColorScheme
import app.style.ButtonIdMap.styles as AppFontFamily
import app.style.SharedInstances.sharedInstance as AppPlatformTextStyle
import kotlin.math.roundToInt
import androidx.compose.runtime.collectAsState
import components.PrimaryButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Reading this outside a DefaultLocal provider throws, so any composable that registers a target
 * must sit inside Poll2's content. The map is keyed by the ids that steps reference through
 * targetId.
 */
@JvmField
internal val DefaultLocal: ProvidableCompositionLocal<SnapshotStateMap<String, SpotlightTarget>> =
    staticCompositionLocalOf { error("No spotlight targets provided") }

@Composable
internal fun Poll2(
    key: ScreenKey,
    variableController: () -> Unit,
    modifier: Modifier = Modifier,
    method: @Composable () -> Unit
) {
    // The map is remembered without keys, so registered targets survive recomposition and key
    // changes for as long as Poll2 stays in the composition. Because it is snapshot state, adding
    // a target recomposes every reader that looked it up.
    val targets = remember { mutableStateMapOf<String, SpotlightTarget>() }

    // This restarts only when key changes, and it calls variableController once for each emission
    // of finished, including duplicates.
    LaunchedEffect(key) {
        key.finished.collect { variableController() }
    }

    // The same map is provided to the content and passed to the overlay, so targets registered by
    // method() are the ones the overlay looks up.
    CompositionLocalProvider(DefaultLocal provides targets) {
        Box(modifier = modifier) {
            method()
            // The overlay is drawn after method() in the same Box, so it sits on top of the
            // content. It disappears as soon as current becomes null.
            key.current?.let { data ->
                PagedResultItems(data = data, targets = targets, onSelect = { key.finish(it) })
            }
        }
    }
}

@Composable
internal fun PagedResultItems(
    data: SpotlightData,
    targets: SnapshotStateMap<String, SpotlightTarget>,
    onSelect: (SpotlightData) -> Unit
) {
    // Only the second element of each step pair is used. Both the list and the index are rebuilt
    // when data changes, so a new walkthrough always starts at its first step.
    val steps = remember(data) { data.steps.map { it.second } }
    val stepIndex = remember(data) { mutableIntStateOf(0) }
    // An empty step list, or an index past the end, renders no overlay at all.
    val currentStep = steps.getOrNull(stepIndex.intValue) ?: return
    // This is null when the step has no targetId, or when no composable has registered that id
    // yet.
    val target = currentStep.targetId?.let { targets.get(it) }

    // Moves to the next step, or reports the walkthrough as finished after the last one
    val onAction: () -> Unit = remember(steps, onSelect, data, stepIndex) {
        {
            // Example: with 3 steps, lastIndex is 2. Presses at indices 0 and 1 advance the step,
            // and the press at index 2 calls onSelect instead of incrementing.
            if (stepIndex.intValue < steps.lastIndex) {
                stepIndex.intValue++
            } else {
                onSelect(data)
            }
        }
    }

    ResultItemRow(target, currentStep, onAction)
}

@Composable
internal fun ResultItemRow(
    target: SpotlightTarget?,
    currentStep: SpotlightStep,
    onAction: () -> Unit
) {

    val density = LocalDensity.current
    // This 4dp value in pixels serves as the dash length, the gap between dashes and the distance
    // between the cut-out and the outline.
    val right = with(density) { 4.dp.toPx() }
    val scheme = LocalColorScheme.current
    val scrimColor = scheme.background.scrim

    val highlightSpec = tween<Float>(durationMillis = 600, easing = FastOutSlowInEasing)
    val scrimSpec = tween<Float>(durationMillis = 300, easing = FastOutSlowInEasing)
    val cardSpec = tween<Float>(durationMillis = 600, easing = FastOutSlowInEasing)

    // Highlight size, scrim alpha and card alpha/scale
    val animatedTargetHeightFraction = remember { Animatable(0.05f) }
    // This drives the scrim alpha. It is animated once from 0 to 0.7 when this composable enters
    // and is not replayed on later steps.
    val animOffsetX = remember { Animatable(0f) }
    // This drives the card's alpha and scale and the outline's alpha, running from 0 when hidden
    // to 1 when shown.
    val animOffsetY = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()

    // The effect restarts for every new step or target, so each step animates in again from the
    // values that onNext left behind (0 and 0.05). Both animations run in parallel, and
    // coroutineScope waits for both.
    LaunchedEffect(target, currentStep) {
        coroutineScope {
            launch { animOffsetY.animateTo(1f, cardSpec) }
            launch { animatedTargetHeightFraction.animateTo(1f, highlightSpec) }
        }
    }

    // Keyed on Unit, so the scrim fades in only on first entry and stays at 0.7 across steps.
    LaunchedEffect(Unit) {
        animOffsetX.animateTo(0.7f, scrimSpec)
    }

    // Hides the card and shrinks the highlight before moving on
    val onNext: () -> Unit = remember(onAction, currentStep) {
        {
            // Both exit animations must finish before onAction runs. Otherwise the step would
            // change while the old card is still visible, and the new step's enter animation would
            // fight the exit.
            scope.launch {
                coroutineScope {
                    launch { animOffsetY.animateTo(0f, cardSpec) }
                    launch { animatedTargetHeightFraction.animateTo(0.05f, highlightSpec) }
                }
                onAction()
            }
        }
    }

    Box {
        val w = currentStep
        when (w) {
            is WithTarget -> if (target != null) {
                // The target's inner paddings are converted to pixels here and later scaled by the
                // highlight fraction to grow the cut-out around the target's bounds.
                val xPx = with(density) { target.innerHorizontalPadding.toPx() }
                val yPx = with(density) { target.innerVerticalPadding.toPx() }
                val targetBounds = target.coordinates.boundsInRoot()
                val outlineColor = scheme.background.outline
                // The stroke is remembered without keys, so the dash lengths come from the density
                // at first composition.
                val style = remember {
                    Stroke(
                        width = 2f,
                        pathEffect = DashPathEffect(floatArrayOf(right, right), 0f).asComposePathEffect()
                    )
                }
                val shape = target.shape

                // Scrim with a cut-out around the target and a dashed outline; swallows clicks
                Canvas(
                    modifier = Modifier
                        .clickable(interactionSource = null, indication = null, onClick = {})
                        .fillMaxSize()
                ) {
                    // Example: with a left bound of 100px, xPx of 24 and a fraction of 0.05, the
                    // cut-out's left edge is 98.8. At a fraction of 1 it is 76.
                    val grow = animatedTargetHeightFraction.value
                    val cutout = Rect(
                        left = targetBounds.left - xPx * grow,
                        top = targetBounds.top - yPx * grow,
                        right = targetBounds.right + xPx * grow,
                        bottom = targetBounds.bottom + yPx * grow
                    )
                    // createOutline builds the shape at the origin with the cut-out's size, so the
                    // path is translated to the cut-out's top-left to line up with the target.
                    val cutoutPath = Path().apply {
                        addOutline(shape.createOutline(cutout.size, layoutDirection, density))
                        translate(cutout.topLeft)
                    }
                    // ClipOp.Difference paints the scrim everywhere except inside the cut-out,
                    // leaving the target visible. The full-size no-op clickable still swallows
                    // touches, even over the cut-out.
                    clipPath(cutoutPath, clipOp = ClipOp.Difference) {
                        drawRect(color = scrimColor.copy(alpha = animOffsetX.value))
                    }
                    // The outline is inflated by 4dp on every side, so the dashed stroke sits just
                    // outside the scrim's hole.
                    val border = cutout.inflate(right)
                    val borderPath = Path().apply {
                        addOutline(shape.createOutline(border.size, layoutDirection, density))
                        translate(border.topLeft)
                    }
                    drawPath(
                        path = borderPath,
                        color = outlineColor.copy(alpha = animOffsetY.value),
                        style = style
                    )
                }

                // The card reuses the bounds read above, so it is placed against the same
                // root-relative rectangle as the cut-out.
                ResultInfoCard(title = w.titleRes?.let { stringResource(it) },
                    subtitle = stringResource(w.messageRes),
                    action = stringResource(w.actionTextRes),
                    counter = w.stepCounterLabel,
                    targetBounds = targetBounds,
                    onAction = onNext,
                    modifier = Modifier.alpha(animOffsetY.value).scale(animOffsetY.value))
            } else {
                // This branch covers a step that needs a target whose id is not yet registered. It
                // shows only the blocking scrim, and because targets is snapshot state, the branch
                // switches to the cut-out once the target appears.
                Box(
                    modifier = Modifier
                        .clickable(interactionSource = null, indication = null, onClick = {})
                        .fillMaxSize()
                        .background(scrimColor.copy(alpha = animOffsetX.value), RectangleShape)
                )
            }
            is Targetless -> {
                // Targetless steps get a plain full-screen scrim, and their card text comes from
                // fixed string resources rather than the step.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(interactionSource = null, indication = null, onClick = {})
                        .background(scrimColor.copy(alpha = animOffsetX.value), RectangleShape)
                )

                // This card uses the same onNext as the targeted card, so its button also plays
                // the exit animation before advancing.
                EmptyResultsState(title = stringResource(R.string.spotlight_description),
                    message = stringResource(R.string.colors_content_description),
                    action = stringResource(R.string.action_one),
                    onAction = onNext,
                    modifier = Modifier.alpha(animOffsetY.value).scale(animOffsetY.value))
            }
            else -> {}
        }
    }
}

@Composable
fun ResultInfoCard(
    title: String?,
    subtitle: String,
    action: String,
    counter: String?,
    targetBounds: Rect,
    onAction: () -> Unit,
    modifier: Modifier
) {

    val density = LocalDensity.current
    val horizontalPaddingPx = with(density) { 16.dp.toPx() }
    val verticalPaddingPx = with(density) { 16.dp.toPx() }

    // Here disabledBgColor holds the x offset, contentColor holds the y offset,
    // disabledContentColor holds the target edge that the card is anchored to, and drawWithContent
    // records whether the card has been measured. The first three start at the target's centre
    // until onSizeChanged runs.
    val disabledBgColor = remember { mutableFloatStateOf(targetBounds.center.x) }
    val contentColor = remember { mutableFloatStateOf(targetBounds.center.y) }
    val disabledContentColor = remember { mutableFloatStateOf(targetBounds.center.y) }
    val drawWithContent = remember { mutableStateOf(false) }

    BoxWithConstraints(modifier = modifier.fillMaxSize()) {
        val scheme = LocalColorScheme.current
        // If the target's centre lies in the upper half of the available height, the card goes
        // below it; otherwise it goes above.
        val placeBelow = targetBounds.center.y < constraints.maxHeight / 2f
        Column(
            modifier = Modifier
                .offset {
                    // The offset is read inside the lambda, during layout, so updating these
                    // states moves the card without recomposing it.
                    IntOffset(disabledBgColor.floatValue.roundToInt(), contentColor.floatValue.roundToInt())
                }
                // Places the card next to the target once its size is known
                .onSizeChanged { size ->
                    disabledBgColor.floatValue = (targetBounds.center.x - size.width / 2f)
                        .coerceAtMost(constraints.maxWidth - size.width - horizontalPaddingPx)
                        .coerceAtLeast(horizontalPaddingPx)
                    // The anchor keeps a 16dp gap from the target, measured from its bottom edge
                    // when the card goes below and from its top edge when the card goes above.
                    disabledContentColor.floatValue = if (placeBelow) {
                        targetBounds.bottom + verticalPaddingPx
                    } else {
                        targetBounds.top - verticalPaddingPx
                    }
                    // Example for a card above the target: with a top bound of 900, 48px of
                    // padding and a height of 300, the anchor is 852 and the card's top is 552.
                    contentColor.floatValue = if (placeBelow) {
                        disabledContentColor.floatValue
                    } else {
                        disabledContentColor.floatValue - size.height
                    }
                    // Until the first measurement the card is drawn at alpha 0, so it never shows
                    // at its provisional centre position. For x, the upper clamp is applied before
                    // the lower one, so a card wider than the space between the margins is pinned
                    // to the left padding.
                    drawWithContent.value = true
                }
                .alpha(if (drawWithContent.value) 1f else 0f)
                // The card keeps the padding's room on each side, within which onSizeChanged places it.
                .widthIn(max = maxWidth - 32.dp)
                .background(scheme.background.card, RoundedCornerShape(16.dp))
                .padding(horizontal = 16.dp, vertical = 16.dp)
        ) {
            // The counter and title are optional, and when either is null its line is omitted
            // entirely.
            if (counter != null) {
                Text(text = counter, color = scheme.text.secondary)
            }
            if (title != null) {
                Text(text = title, modifier = Modifier.padding(top = 8.dp), color = scheme.text.primary)
            }
            Text(text = subtitle, modifier = Modifier.padding(top = 8.dp), color = scheme.text.secondary)
            PrimaryButton(
                text = action,
                onClick = onAction,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
            )
        }
    }
}

@Composable
fun EmptyResultsState(
    title: String,
    message: String,
    action: String,
    onAction: () -> Unit,
    modifier: Modifier
) {

    val configuration = LocalConfiguration.current
    val scheme = LocalColorScheme.current
    val screenCenter = configuration.screenWidthDp.dp
    val screenHeight = configuration.screenHeightDp.dp
    val density = LocalDensity.current
    // Despite the variable names, particlesPx is half the screen width and screenCenterPx is half
    // the screen height, both from Configuration rather than from this Box's constraints.
    val particlesPx = with(density) { screenCenter.toPx() } / 2
    val screenCenterPx = with(density) { screenHeight.toPx() } / 2

    // circleAnimation is the card's x offset and circleSizeBase is its y offset, both in pixels.
    // They start at 0 and are set once the card's size is known.
    val circleAnimation = remember { mutableFloatStateOf(0f) }
    val circleSizeBase = remember { mutableFloatStateOf(0f) }

    Box(modifier = Modifier.fillMaxSize()) {
        val screenWidth = configuration.screenWidthDp.toFloat()
        // The card's width is held between 70% and 90% of the screen width in dp. The caller's
        // modifier is applied after the offset and measurement, so its alpha and scale do not
        // change the measured size.
        Column(
            modifier = Modifier
                .widthIn(min = (0.7f * screenWidth).dp, max = (screenWidth * 0.9f).dp)
                .offset(
                    x = with(density) { circleAnimation.floatValue.toDp() },
                    y = with(density) { circleSizeBase.floatValue.toDp() }
                )
                // Centres the card on the screen once its size is known
                .onSizeChanged { size ->
                    circleAnimation.floatValue = particlesPx - size.width / 2f
                    // Example: on a 2400px-tall screen, a 600px-tall card gets a y offset of 1200
                    // − 300 = 900, which centres it vertically.
                    circleSizeBase.floatValue = screenCenterPx - size.height / 2f
                }
                .then(modifier)
        ) {
            Box(
                modifier = Modifier
                    .background(scheme.background.card, RoundedCornerShape(16.dp))
                    .padding(horizontal = 24.dp, vertical = 32.dp)
            ) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    Row {
                        Icon(
                            painter = painterResource(R.drawable.ic_fluent_book_number_16_color),
                            contentDescription = null,
                            tint = scheme.text.icon
                        )
                        Text(
                            text = title,
                            modifier = Modifier.padding(start = 8.dp),
                            style = TextStyle(
                                color = scheme.text.primary,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = AppFontFamily,
                                lineHeight = 24.sp,
                                platformStyle = AppPlatformTextStyle
                            )
                        )
                    }

                    // The Material 3 Text uses its color argument ahead of the style's color, so
                    // the message renders in the secondary colour.
                    Text(
                        text = message,
                        modifier = Modifier.padding(top = 8.dp),
                        color = scheme.text.secondary,
                        style = TextStyle(
                            color = scheme.text.primary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFontFamily,
                            lineHeight = 20.sp,
                            platformStyle = AppPlatformTextStyle
                        )
                    )

                    PrimaryButton(
                        text = action,
                        onClick = onAction,
                        modifier = Modifier.fillMaxWidth().padding(top = 32.dp)
                    )
                }
            }
        }
    }
}

/** Each walkthrough the user finishes; Poll2 dismisses the tutorial on each. */
private val ScreenKey.finished: Flow<Any?>
    get() = ScreenKey.mapper

/** The walkthrough on screen, if any. */
@Suppress("UNCHECKED_CAST")
private val ScreenKey.current: SpotlightData?
    @Composable get() = (ScreenKey.resultFlow.collectAsState().value as SpotlightData?)

/** Takes the walkthrough off the screen and reports it finished. */
@Suppress("UNCHECKED_CAST")
private fun ScreenKey.finish(data: SpotlightData) {
    (ScreenKey.emptyResult as MutableStateFlow<Any?>).value = null
    // The emission runs in a new coroutine, so finish returns immediately even if emit suspends.
    // The state flow is cleared before the emission is sent.
    CoroutineScope(Dispatchers.Main.immediate).launch { (ScreenKey.bufferFlow as MutableSharedFlow<Any?>).emit(data) }
}
