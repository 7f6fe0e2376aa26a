package app.ui.qr

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.velravik.domain.features.wallet.CryptoCurrency

/**
 * A receive address as its QR code, as the receive and Lightning deposit screens call it: drawn by
 * app.ui.screens.AddressQrCode, the image described by the currency's code.
 */
object AddressQrCode {
    fun show(address: String?, currency: CryptoCurrency, modifier: Modifier, composer: Composer, changed: Int) =
        app.ui.screens.AddressQrCode(address.orEmpty(), currency.toString(), modifier, composer, changed)
}
