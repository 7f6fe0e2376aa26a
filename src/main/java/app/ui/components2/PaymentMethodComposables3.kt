@file:JvmName("PaymentMethodComposables3")

package app.ui.components2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import buttons.ButtonIconSize
import buttons.RoundButtonDefaults
import buttons.RoundIconButton
import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData
import app.telterex.MarketplaceColors
import app.paymentmethod.model.PaymentMethodOption
import app.paymentmethod.model.PaymentMethodSection
import theme.LocalAppColors as LocalAppTheme
import app.style.ButtonIdMap.styles as AppFontFamily
import app.style.SharedInstances.sharedInstance as AppPlatformTextStyle

/**
 * Renders a group of payment method items
 *
 * @param groupItem The group to render
 * @param currentData Currently selected payment method
 * @param onClickItem Callback when an item is clicked
 * @param modifier Not applied; the column always fills the width
 */
@Composable
fun renderMethodGroup(
    groupItem: PaymentMethodSection,
    currentData: PaymentMethodData?,
    onClickItem: (PaymentMethodOption) -> Unit,
    modifier: Modifier = Modifier
) {
    // The method count passed to addListItems is not used here, and neither is the caller's
    // modifier: this column always fills the width. The header's 8dp bottom padding sits below the
    // column's own 16dp top padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = groupItem.name,
            modifier = Modifier.padding(start = 12.dp, bottom = 8.dp),
            style = TextStyle(
                color = LocalAppTheme.current.colors.textPrimary,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFontFamily,
                lineHeight = 24.sp,
                platformStyle = AppPlatformTextStyle
            )
        )

        // Every item in this group gets the same marker color, because the remembered value is
        // keyed only on the group id. It is recomputed only when that id changes.
        groupItem.methods.forEach { item ->
            val color = remember(groupItem.id) {
                Color(MarketplaceColors.colorForStep(groupItem.id).toULong())
            }

            // When currentData is null, no item shows as selected. Matching is by id alone, so any
            // items that share the selected id are all checked.
            renderMethodItem(
                item = item,
                color = color,
                isSelected = currentData != null && item.id == currentData.id,
                onClick = onClickItem
            )
        }
    }
}

/**
 * Renders an individual payment method item
 *
 * @param item The item to render
 * @param color The color of the marker in front of the name
 * @param isSelected Whether this item is selected
 * @param onClick Callback when clicked
 * @param modifier Not applied; the row always fills the width
 */
@Composable
fun renderMethodItem(
    item: PaymentMethodOption,
    color: Color,
    isSelected: Boolean,
    onClick: (PaymentMethodOption) -> Unit,
    modifier: Modifier = Modifier
) {
    // The row is fixed at 32dp, and clickable comes before padding. That puts the 12dp side
    // padding inside the touch target and ripple.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp)
            .clickable { onClick(item) }
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This is a 2dp by 14dp bar with rounded corners, drawn in the group's color and centred
        // vertically in the row.
        Box(
            modifier = Modifier
                .size(width = 2.dp, height = 14.dp)
                .background(color, RoundedCornerShape(2.dp))
        )

        // The weight gives the name all width left after the marker and check. A single line with
        // an ellipsis keeps a long name from growing the fixed 32dp row.
        Text(
            text = item.name,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                color = LocalAppTheme.current.colors.textPrimary,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFontFamily,
                lineHeight = 24.sp,
                platformStyle = AppPlatformTextStyle
            )
        )

        // The check is added and removed with an animation, so the name's width changes as it
        // enters or leaves. It has no content description, so accessibility services get no label
        // from it.
        AnimatedVisibility(visible = isSelected) {
            Icon(imageVector = Icons.Default.Check, contentDescription = null)
        }
    }
}

/**
 * Renders a round icon button with a label below it
 *
 * @param label Button label
 * @param icon Icon shown in the button
 * @param enabled Whether this button is enabled; also picks the label color
 * @param isSelected Whether this button is selected
 * @param onClick Callback when clicked
 * @param modifier Modifier for the column
 * @param colors Colors of the button
 */
@Composable
fun renderTabButton(
    label: String,
    icon: Painter,
    enabled: Boolean = true,
    isSelected: Boolean = false,
    onClick: () -> Unit,
    modifier: Modifier,
    colors: androidx.compose.material3.IconButtonColors = RoundButtonDefaults.colors()
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // No text is passed here because the label is drawn below the button. With a 56dp circle
        // and 16dp padding on each side, the icon area is 56 - 2*16 = 24dp.
        RoundIconButton(
            text = null,
            onClick = onClick,
            icon = icon,
            enabled = enabled,
            selected = isSelected,
            size = 56.dp,
            shape = CircleShape,
            iconSize = ButtonIconSize.SMALL,
            colors = colors,
            contentPadding = PaddingValues(16.dp)
        )

        // The color argument takes precedence over the style's color. The label is therefore
        // textSecondary when enabled and textDisabled when not, never textPrimary.
        Text(
            text = label,
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            color = if (enabled) {
                LocalAppTheme.current.colors.textSecondary
            } else {
                LocalAppTheme.current.colors.textDisabled
            },
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = LocalAppTheme.current.colors.textPrimary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppFontFamily,
                lineHeight = 20.sp,
                platformStyle = AppPlatformTextStyle
            )
        )
    }
}

/** renderTabButton with a filled button's colours (the home actions' ButtonColors), as icon button colours. */
@Composable
fun renderTabButton(
    label: String,
    icon: Painter,
    enabled: Boolean = true,
    isSelected: Boolean = false,
    onClick: () -> Unit,
    modifier: Modifier,
    colors: androidx.compose.material3.ButtonColors
) {
    renderTabButton(
        label, icon, enabled, isSelected, onClick, modifier,
        androidx.compose.material3.IconButtonColors(
            colors.containerColor, colors.contentColor, colors.disabledContainerColor, colors.disabledContentColor
        )
    )
}

/**
 * Renders the payment method list
 *
 * @param tabData Items shown in the list besides the sections
 * @param sections List of payment method sections
 * @param currentData Currently selected payment method
 * @param callback Callback for item clicks
 * @param modifier Not applied; the list always fills the available size
 */
@Composable
fun renderMethodList(
    tabData: List<PaymentMethodData>,
    sections: List<PaymentMethodSection>,
    currentData: PaymentMethodData?,
    callback: (PaymentMethodOption) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Total number of methods over all sections
    val itemCount = remember(sections) {
        // Counts the methods in every section, for example sections of 3 and 5 give 8, and an
        // empty list gives 0. It is recomputed only when sections is no longer equal to the
        // remembered key.
        sections.sumOf { it.methods.size }
    }

    val contentPadding = PaddingValues(
        start = 8.dp,
        top = 24.dp,
        end = 8.dp,
        bottom = 24.dp
    )

    // The interop connection lets this list take part in nested scrolling with a View-based
    // scrolling parent.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(rememberNestedScrollInteropConnection()),
        contentPadding = contentPadding
    ) {
        app.paymentmethod.picker.PaymentMethodListContent(sections, tabData, currentData, callback, itemCount).invoke(this)
    }
}

/** renderMethodList as its restart lambda (ComposableInvoker, other kinds) calls it, with the Composer in hand. */
@Suppress("UNUSED_PARAMETER")
fun renderMethodList(
    tabData: List<PaymentMethodData>, sections: List<PaymentMethodSection>, currentData: PaymentMethodData?,
    callback: (PaymentMethodOption) -> Unit, modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int,
) = composeIn(composer) { renderMethodList(tabData, sections, currentData, callback, modifier) }
