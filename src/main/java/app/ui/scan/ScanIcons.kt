package app.ui.scan

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.velravik.wallet.R

/** The QR reader's 56dp button content (ContentLambda's second body): the flashlight. */
object ScanIcons {
    val iconContent: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_flash), stringResource(R.string.qr_scanner_torch), tint = Color.White)
    }
}
