/*
 * Compose pieces for picking one offer from a list inside a DialogSheet. OfferSection renders each
 * OfferItem as an OfferCard, marks the one equal to selectedOffer and reports taps through
 * onOfferClick. The selection itself stays with the caller, who must pass a new selectedOffer for
 * the check mark to move. pairOf builds a key-value Pair from its arguments in reversed order.
 */
@file:JvmName("OfferComposablesKt")

package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import offers.OfferItem
import theme.LocalAppColors
import app.style.ButtonIdMap.styles as AppFontFamily
import app.style.SharedInstances.sharedInstance as AppPlatformTextStyle

@Composable
fun OfferCard(
    offer: OfferItem,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Modifier order matters: background and clickable come before padding, so both the colour and
    // the tap area also cover the 12dp/24dp padding.
    Row(
        modifier = modifier
            .background(LocalAppColors.current.background.secondary, RectangleShape)
            .clickable { onClick() }
            .padding(horizontal = 12.dp, vertical = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width the icon does not use, which pushes the check
        // mark to the end of the row.
        Text(
            text = offer.title,
            style = TextStyle(
                color = LocalAppColors.current.text.primary,
                fontSize = 15.sp,
                fontWeight = FontWeight.W700,
                fontFamily = AppFontFamily,
                lineHeight = 24.sp,
                platformStyle = AppPlatformTextStyle
            ).copy(color = LocalAppColors.current.text.primary),
            modifier = Modifier.weight(1f)
        )

        // The check mark stays in the layout and is only made transparent when not selected
        Icon(
            painter = painterResource(2131231105),
            contentDescription = null,
            tint = LocalAppColors.current.text.primary.copy(
                alpha = if (selected) 1f else 0f
            )
        )
    }
}

@Composable
fun OfferSection(
    title: String,
    offers: List<OfferItem>,
    selectedOffer: OfferItem,
    onOfferClick: (OfferItem) -> Unit,
    onActionClick: () -> Unit
) {
    DialogSheet(
        title = title,
        onActionClick = onActionClick
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Items have no key, so they are tracked by position. selected is computed with ==, so
            // no card is checked if nothing equals selectedOffer.
            items(offers) { item ->
                OfferCard(
                    offer = item,
                    selected = item == selectedOffer,
                    modifier = Modifier.padding(horizontal = 20.dp),
                    onClick = { onOfferClick(item) }
                )
            }
            // Trailing space after the last card; the 8dp spacedBy gap also applies before it.
            item { Spacer(Modifier.height(20.dp)) }
        }
    }
}

/**
 * Note the argument order: pairOf(1, "a") returns ("a", 1), with the key first.
 */
fun pairOf(value: Any?, key: String): Pair<String, Any?> = Pair(key, value)
