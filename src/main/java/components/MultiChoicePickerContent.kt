package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import model.PickerItem

/**
 * The picker's title over one row per item; the selected item's radio button is on. A tap on a
 * row reports that row's index.
 */
@Composable
fun MultiChoicePickerContent(
    title: String,
    items: List<PickerItem>,
    selectedItem: PickerItem?,
    onItemSelected: (Int) -> Unit,
    onDismissRequest: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = title)
        items.forEachIndexed { index, item ->
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onItemSelected(index) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = item == selectedItem, onClick = { onItemSelected(index) })
                Text(text = item.title)
            }
        }
        TextButton(onClick = onDismissRequest) {
            Text(text = stringResource(android.R.string.cancel))
        }
    }
}
