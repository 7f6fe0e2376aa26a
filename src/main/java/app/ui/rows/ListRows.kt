package app.ui.rows

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import theme.LocalAppColors

/*
 * The rows of the pickers' lists: a choice with a check mark when selected, and a section that
 * opens its methods.
 */

/** A choice with a leading [leading] view; a check mark shows when [selected]. */
@Composable
fun SelectableRow(text: String, leading: @Composable () -> Unit, modifier: Modifier, selected: Boolean) {
    val colors = LocalAppColors.current
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        leading()
        Text(text, Modifier.weight(1f), color = colors.text.primary)
        if (selected) Icon(Icons.Filled.Check, contentDescription = null, tint = colors.accent.indicator)
    }
}

/** A choice with an [icon]; a check mark shows when [selected]. */
@Composable
fun SelectableIconRow(text: String, modifier: Modifier, icon: Painter, selected: Boolean) {
    SelectableRow(text, { Image(icon, contentDescription = null, modifier = Modifier.size(24.dp)) }, modifier, selected)
}

/** A payment method section with the number of its methods; a divider follows unless it is the last. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PaymentMethodSectionRow(name: String, id: Long, methodsCount: Int, onClick: () -> Unit, modifier: Modifier, showDivider: Boolean) {
    val colors = LocalAppColors.current
    Column {
        Row(Modifier.clickable(onClick = onClick).then(modifier), verticalAlignment = Alignment.CenterVertically) {
            Text(name, Modifier.weight(1f), color = colors.text.primary)
            Text(methodsCount.toString(), color = colors.text.secondary)
            Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null, tint = colors.text.secondary)
        }
        if (showDivider) ListDivider()
    }
}
