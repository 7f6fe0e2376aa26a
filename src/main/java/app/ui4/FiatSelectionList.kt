package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.flow5.DefaultListener
import app.flow5.FiatPickerState
import app.flow5.Listener
import app.flow5.QueryInput
import app.flow5.SelectCurrency

/**
 * The marketplace's fiat currency picker: a search field over the filtered currencies. Typing
 * sends QueryInput, a tap on a row sends SelectCurrency (the selected one is shown in bold), and
 * the bottom button closes the picker with no currency.
 */
@Composable
fun SelectionListComposable(
    uiState: FiatPickerState,
    sendIntent: (Listener) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        OutlinedTextField(
            value = uiState.query.value,
            onValueChange = { sendIntent(QueryInput(it)) },
            modifier = Modifier.fillMaxWidth(),
        )
        LazyColumn(modifier = Modifier.weight(1f)) {
            items(uiState.currencies) { currency ->
                val selected = currency.item.code == uiState.selectedCurrency?.code
                Text(
                    text = "${currency.item.code} ${currency.item.name}",
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { sendIntent(SelectCurrency(currency.item)) }
                        .padding(vertical = 12.dp),
                )
            }
        }
        TextButton(onClick = { sendIntent(DefaultListener.INSTANCE) }) {
            Text(text = stringResource(android.R.string.cancel))
        }
    }
}
