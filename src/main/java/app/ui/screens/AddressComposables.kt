@file:Suppress("UNCHECKED_CAST")

package app.ui.screens

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import theme.LocalAppColors

/** The receive address as a QR code (nothing while the address is still empty). */
fun AddressQrCode(address: String, asset: String, modifier: Modifier, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        val bitmap = remember(address) { if (address.isEmpty()) null else qrBitmap(address, 512) }
        if (bitmap != null) Image(bitmap.asImageBitmap(), asset, modifier.size(240.dp))
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** The receive address as centred text. */
fun AddressText(address: String, asset: String, modifier: Modifier, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        Text(address, modifier, color = LocalAppColors.current.texts.primary, textAlign = TextAlign.Center)
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

private fun qrBitmap(text: String, size: Int): Bitmap {
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
    val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) 0xFF000000.toInt() else 0xFFFFFFFF.toInt() }
    return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
}

/** A QR code of [text] (the trade header's online wallet address block). */
fun QrCodeImage(changed: Int, defaults: Int, composer: Composer, modifier: Modifier, text: String) =
    AddressQrCode(text, text, modifier, composer, changed)
