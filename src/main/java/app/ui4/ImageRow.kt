package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velravik.features.convert.success.models.ConvertSuccessArgs
import com.velravik.wallet.R

/** A finished conversion: what was converted into what, at which rate, and the way back to the wallet. */
@Composable
fun ImageRow(data: ConvertSuccessArgs, onCloseAction: () -> Unit, onBackAction: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), Arrangement.spacedBy(12.dp)) {
        IconButton(onBackAction) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.close)) }
        Text(stringResource(R.string.convert_success_title))
        Text(stringResource(R.string.convert_success_amounts, data.fromAmount, data.fromCrypto.value, data.toAmount, data.toCrypto.value))
        Text(stringResource(R.string.convert_success_rate, data.rate))
        Button(onCloseAction, Modifier.fillMaxWidth()) { Text(stringResource(R.string.convert_success_done)) }
    }
}
