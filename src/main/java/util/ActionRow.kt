package util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components2.composeIn
import theme.LocalAppColors

/** A tappable row: [label] in the primary text colour over [subtitle] in the secondary one. */
@Composable
fun ActionRow(label: String, subtitle: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val colors = LocalAppColors.current
    Column(modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp)) {
        Text(label, color = colors.text.primary)
        Text(subtitle, Modifier.padding(top = 4.dp), color = colors.text.secondary)
    }
}

/** ActionRow in the compiled call form that app.offer.ui.OfferActionLambda uses; a null modifier takes the default. */
@Suppress("UNUSED_PARAMETER")
fun ActionRow(changed: Int, composer: Composer, modifier: Modifier?, label: String, subtitle: String, onClick: Function0<*>) =
    composeIn(composer) { ActionRow(label, subtitle, { onClick() }, modifier ?: Modifier) }
