/*
 * Lays out screen scaffolds and payment-method widgets in Compose. ActionButtonRow and TitledCard
 * both feed ContentCard, which puts AppTopBar (a title slot, start/end padding, an optional
 * navigation click and an action row) into a Scaffold, places the body inside the Scaffold's inner
 * padding and then draws LoadingOverlay on top. titledCardAt lets Java callers reach TitledCard by
 * passing untyped lambdas and an Int FAB position, which it casts and maps before forwarding.
 * PaymentMethodSelectedSection shows a header row with a checkbox over a crossfading selection
 * area, and SelectableChip draws a tappable label with a coloured marker bar.
 */
@file:JvmName("PaymentMethodSections")

package app.ui.components2

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FabPosition
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.domain.UserProfileDomainModel
import app.telterex.MarketplaceColors
import theme.ThemeLocals as ThemeDefaults
import app.style.AppFonts
import app.style.TextDefaults as AppTextStyles
import app.ui.checkbox.CheckboxFunctions
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData

/**
 * Puts UserTitle in the top-bar title slot with its click wired to onEdit, and the remove and
 * cancel buttons in the action row; content becomes the Scaffold body. No FAB or loading overlay
 * is shown, because ContentCard's defaults for those slots are left in place.
 */
@Composable
fun ActionButtonRow(
    user: UserProfileDomainModel? = null,
    onEdit: (() -> Unit) = {},
    onRemove: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // The title area gets 8 dp at the start and 96 dp at the end.
    val padding = PaddingValues(
        start = 8.dp,
        end = 96.dp
    )
    ContentCard(
        bottomBar = {
            UserTitle(
                user = user,
                onClick = onEdit
            )
        },
        padding = padding,
        actions = {
            ActionButtons(
                onRemove = onRemove,
                onCancel = onCancel
            )
        },
        extra = {
            content()
        }
    )
}

/**
 * The lambda named bottomBar is handed to AppTopBar as its title, and onClick becomes the top
 * bar's navigation click, passed through even when null. changedFlags is the isLoading flag of the
 * overlay.
 */
@Composable
@JvmName("ContentCard")
fun ContentCard(
    bottomBar: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    padding: PaddingValues,
    onClick: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    index: FabPosition = FabPosition.End,
    changedFlags: Boolean = false,
    extra: @Composable BoxScope.() -> Unit
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            AppTopBar(
                title = bottomBar,
                padding = padding,
                onNavigationClick = onClick,
                actions = actions
            )
        },
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = index,
        content = { innerPadding ->
            Box(modifier = Modifier.padding(innerPadding)) {
                // extra runs with the Box as its receiver, so it can use BoxScope alignment, and
                // innerPadding keeps it clear of the Scaffold's top bar.
                extra()
            }
        }
    )
    // Drawn over the whole screen while loading
    LoadingOverlay(
        isLoading = changedFlags,
        modifier = Modifier.fillMaxSize()
    )
}

/** A composable lambda that Java hands in, as the composable function type that it stands for. */
@Suppress("UNCHECKED_CAST")
private fun <T> composableAs(lambda: Any?): T = lambda as T

/**
 * TitledCard in the compiled form that Java calls, with the FAB position as its Int value
 * (0 start, 1 center, 2 end, 3 end overlay), and the composable lambdas as Java holds them.
 */
@Composable
@JvmName("TitledCard")
fun titledCardAt(
    title: String,
    modifier: Modifier = Modifier,
    section: PaddingValues = PaddingValues(horizontal = 56.dp),
    onClick: (() -> Unit)? = null,
    bottomBar: Function3<*, *, *, *>? = null,
    topBar: Function2<*, *, *>? = null,
    padding: Int = 2,
    index: Boolean = false,
    hasNext: Function2<*, *, *>
) {
    // The body takes no scope, as the Java callers' content lambdas (Composer and flags) are written.
    val content: @Composable () -> Unit = composableAs(hasNext)
    // Adapts the scope-less Java content to TitledCard's BoxScope slot; the receiver goes unused.
    val body: @Composable BoxScope.() -> Unit = { content() }
    // A null bottomBar falls back to an empty action row.
    val actions: @Composable RowScope.() -> Unit = composableAs<(@Composable RowScope.() -> Unit)?>(bottomBar) ?: {}
    @Suppress("UNCHECKED_CAST")
    val fab = topBar as (@Composable () -> Unit)? ?: {}
    // Maps the Int to a position: for example, 1 gives Center, and any value outside 0..2, such as
    // 3 or -1, gives EndOverlay.
    val position = when (padding) {
        0 -> FabPosition.Start
        1 -> FabPosition.Center
        2 -> FabPosition.End
        else -> FabPosition.EndOverlay
    }
    // Arguments are passed by position, so their order must match TitledCard's parameter list
    // exactly.
    TitledCard(title, modifier, section, onClick, actions, fab, position, index, body)
}

/**
 * Shows title through ContentCardText in the top bar and forwards the rest to ContentCard under
 * different names: bottomBar becomes the action row, topBar the FAB, padding the FAB position,
 * index the loading flag and hasNext the body.
 */
@Composable
fun TitledCard(
    title: String,
    modifier: Modifier = Modifier,
    section: PaddingValues = PaddingValues(horizontal = 56.dp),
    onClick: (() -> Unit)? = null,
    bottomBar: @Composable RowScope.() -> Unit = {},
    topBar: @Composable () -> Unit = {},
    padding: FabPosition = FabPosition.End,
    index: Boolean = false,
    hasNext: @Composable BoxScope.() -> Unit
) {
    ContentCard(
        bottomBar = {
            ContentCardText(
                text = title
            )
        },
        modifier = modifier,
        padding = section,
        onClick = onClick,
        actions = bottomBar,
        floatingActionButton = topBar,
        index = padding,
        changedFlags = index,
        extra = hasNext
    )
}

/**
 * onTogglePinnedState is the chosen payment method or null, and onCheckboxToggled is the column's
 * modifier. isUnpinned goes to the checkbox as its callback, and isPinned sets both its checked
 * state and its visibility.
 */
@Composable
fun PaymentMethodSelectedSection(
    onTogglePinnedState: PaymentMethodData?,
    isPinned: Boolean,
    onCheckboxClicked: () -> Unit,
    isUnpinned: () -> Unit,
    onCheckboxToggled: Modifier = Modifier
) {
    Column(
        modifier = onCheckboxToggled.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Header text: 15 sp bold on a 24 sp line height.
            val string = stringResource(2132018312)
            val textSize = 15.sp
            val textSize2 = 24.sp
            val color = ThemeDefaults.defaultShapes.current.text.primary
            Text(
                text = string,
                modifier = Modifier.padding(
                    start = 16.dp
                ),
                style = TextStyle(
                    color = color,
                    fontSize = textSize,
                    fontWeight = FontWeight.W700,
                    fontFamily = AppFonts.fontFamily,
                    lineHeight = textSize2,
                    platformStyle = AppTextStyles.platformStyle
                )
            )
            // When isPinned is false, alpha 0 hides the checkbox but it still takes its space, so
            // the SpaceEvenly layout of the header does not shift as it appears or disappears.
            CheckboxFunctions.checkbox(
                checked = isUnpinned,
                modifier = Modifier.padding(
                    end = 16.dp
                ).alpha(if (isPinned) 1.0f else 0.0f),
                userImage = isPinned,
                size = 24.dp,
                state3 = { Icon(painterResource(2131231127), null, tint = ThemeDefaults.defaultShapes.current.text.primary) }
            )
        }
        // The crossfade target is only whether a method is present, so going from none to a method
        // (or back) animates, while a switch between two methods recomposes in place.
        Crossfade(
            targetState = onTogglePinnedState != null,
            modifier = Modifier.padding(
                top = 16.dp
            ),
            label = "PaymentMethodSelectedSectionCrossfade",
            content = { isSelected ->
                PaymentMethodSelection(
                    isSelected = isSelected,
                    data = onTogglePinnedState,
                    onClick = onCheckboxClicked
                )
            }
        )
    }
}

/**
 * The stripe colour comes from MarketplaceColors.colorForStep(onSelect), read as a packed Color
 * value; remember keyed on onSelect recomputes it only when that value changes. isSelected handles
 * clicks on both the chip and its trailing icon.
 */
@Composable
fun SelectableChip(
    code: String,
    onSelect: Long,
    isSelected: () -> Unit,
    changed: Modifier = Modifier
) {
    val colorForStep = remember(onSelect) {
        Color(MarketplaceColors.colorForStep(onSelect).toULong())
    }
    val colors = ThemeDefaults.defaultShapes.current
    val shape = RoundedCornerShape(8.dp)
    // Clip comes before background so the fill is rounded, and clickable comes before padding so
    // the padded area also reacts to taps. animateContentSize animates size changes when code
    // changes length.
    Row(
        modifier = changed
            .clip(shape)
            .background(colors.background.primary)
            .border(1.dp, colors.background.outline, RoundedCornerShape(8.dp))
            .clickable { isSelected() }
            .padding(8.dp)
            .wrapContentSize()
            .animateContentSize(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 2 by 12 dp rounded bar in the step colour, placed before the label.
        Box(
            modifier = Modifier
                .padding(start = 8.dp)
                .size(2.dp, 12.dp)
                .background(colorForStep, RoundedCornerShape(2.dp))
        )
        Text(
            text = code,
            modifier = Modifier.padding(
                horizontal = 6.dp
            ),
            style = TextStyle(
                color = colors.text.primary,
                fontSize = 12.sp,
                fontWeight = FontWeight.W600,
                fontFamily = AppFonts.fontFamily,
                lineHeight = 16.sp,
                platformStyle = AppTextStyles.platformStyle
            )
        )
        // The 16 dp icon button calls the same isSelected as the whole chip, so a tap on either
        // does the same thing.
        IconButton(
            onClick = isSelected,
            modifier = Modifier.size(16.dp),
            content = { Icon(painterResource(2131231127), null, tint = colors.text.primary) }
        )
    }
}
