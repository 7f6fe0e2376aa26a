package app.ui.components2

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
import androidx.compose.ui.unit.dp
import app.flow6.CountryAction
import app.flow6.CountryCodePickerState
import app.flow6.PhoneCommand
import app.flow6.PhoneFieldType
import app.flow6.QueryInput
import app.flow6.SelectCountry

/**
 * The country picker: a search field over the filtered countries. Typing sends QueryInput, a tap
 * on a row sends SelectCountry, and the bottom button closes the picker with no country.
 */
@Composable
fun CountryCodePicker(
    state: CountryCodePickerState,
    onEvent: (PhoneCommand) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        OutlinedTextField(
            value = state.query.value,
            onValueChange = { onEvent(QueryInput(it)) },
            modifier = Modifier.fillMaxWidth(),
        )
        LazyColumn(modifier = Modifier.weight(1f)) {
            items(state.countries) { country ->
                // The phone picker shows each country's calling code beside its name.
                val label = if (state.pickerType == PhoneFieldType.PHONE) {
                    "${country.countryName} ${country.phoneCode}"
                } else {
                    country.countryName
                }
                Text(
                    text = label,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onEvent(SelectCountry(country)) }
                        .padding(vertical = 12.dp),
                )
            }
        }
        TextButton(onClick = { onEvent(CountryAction.instance) }) {
            Text(text = stringResource(android.R.string.cancel))
        }
    }
}
