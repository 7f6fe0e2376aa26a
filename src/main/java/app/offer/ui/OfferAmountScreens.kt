@file:JvmName("OfferAmountScreens")

package app.offer.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.LocalAppColors

/**
 * One detail of the offer amount screen on a single row: the title in the caption colour on the
 * left, its value on the right, and a 1dp divider below unless showDivider is false.
 */
@Composable
fun detailRow(title: String, text: String, modifier: Modifier = Modifier, showDivider: Boolean = true) {
    val palette = LocalAppColors.current
    Column(modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
        Row(
            Modifier.fillMaxWidth().padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(title, color = palette.text.tertiary, fontSize = 14.sp)
            Text(text, color = palette.text.primary, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        }
        if (showDivider) {
            Box(Modifier.fillMaxWidth().height(1.dp).background(palette.surface.primary))
        }
    }
}
