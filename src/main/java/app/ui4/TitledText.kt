package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An amount [text] with its [hint] (the same amount in fiat) in a smaller style below it. */
@Composable
fun TitledText(text: String, hint: String, modifier: Modifier = Modifier) {
    Column(modifier) {
        Text(text = text, style = MaterialTheme.typography.bodyLarge)
        Text(text = hint, style = MaterialTheme.typography.bodySmall)
    }
}
