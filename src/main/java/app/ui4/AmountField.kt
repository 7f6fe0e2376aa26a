@file:JvmName("AmountField")

package app.ui4

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.velravik.wallet.R

/** The amount field's "Max" action: [onClick] fills the field with the whole available amount. */
@Composable
fun show(onClick: () -> Unit, modifier: Modifier) {
    TextButton(onClick = onClick, modifier = modifier) {
        Text(stringResource(R.string.offer_max))
    }
}
