package app.trade2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.convert.state.ErrorResult
import app.convert.state.SuccessResult
import app.currency.CurrencyCodeMapper
import app.receive.BackClicked
import app.receive.CopyAddressClicked
import app.receive.ReceiveCryptoState
import app.receive.RetryClicked
import app.receive.ShareAddressClicked
import app.receive.SupportClicked
import app.ui.qr.AddressQrCode
import com.velravik.wallet.R
import mvi.MviAction
import mvi.UiState

/**
 * The receive screen: the wallet's address for the currency once loaded, its QR code, copy and share, a
 * retry when loading failed, and the way back and to support.
 */
@Composable
internal fun ReceiveCryptoScreen(uiState: UiState, onAction: (MviAction) -> Unit) {
    val state = uiState as ReceiveCryptoState
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        TextButton(onClick = { onAction(BackClicked) }, colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)) { Text(stringResource(R.string.receive_crypto_back)) }
        Text(stringResource(R.string.receive_crypto_title, state.currencyCode))
        when (val result = state.addressResult) {
            is SuccessResult -> {
                AddressQrCode.show(result.data as String, CurrencyCodeMapper.fromCode(state.currencyCode), Modifier, currentComposer, 0)
                Text(result.data as String)
                state.blockchainType?.let { Text(stringResource(R.string.receive_crypto_network, it.name)) }
                Button(onClick = { onAction(CopyAddressClicked) }) { Text(stringResource(R.string.receive_crypto_copy)) }
                Button(onClick = { onAction(ShareAddressClicked) }) { Text(stringResource(R.string.receive_crypto_share)) }
            }
            is ErrorResult -> {
                Text(stringResource(R.string.receive_crypto_error))
                Button(onClick = { onAction(RetryClicked) }) { Text(stringResource(R.string.receive_crypto_retry)) }
            }
            else -> CircularProgressIndicator()
        }
        TextButton(onClick = { onAction(SupportClicked) }, colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)) { Text(stringResource(R.string.receive_crypto_support)) }
    }
}
