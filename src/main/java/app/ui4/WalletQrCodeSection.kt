package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.solronix.domain.SolroNixOnlineWalletQrCode
import app.ui.compose4.TradeHeaderContent
import java.text.DateFormat
import java.util.Date
import theme.LocalAppColors

/**
 * A trade chat bubble holding an online wallet's QR code under its label: TradeHeaderContent draws
 * the code and the address with its copy icon (onCopyClick), and the time of the message is below.
 */
object WalletQrCodeSection {
    @Composable
    fun renderWalletQrCode(
        label: String,
        isError: Boolean,
        walletQrCode: SolroNixOnlineWalletQrCode,
        timestamp: Long,
        onCopyClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        val colors = LocalAppColors.current
        val background = if (isError) colors.background.warning else colors.background.secondary
        val titleColor = if (isError) colors.text.error else colors.text.primary
        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = if (isError) Alignment.End else Alignment.Start
        ) {
            Column(Modifier.background(background, RoundedCornerShape(12.dp)).padding(12.dp)) {
                Text(label, color = titleColor)
                TradeHeaderContent(walletQrCode, colors.text.primary.value.toLong(), onCopyClick).invoke(currentComposer, 0)
                Text(
                    DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(timestamp)),
                    Modifier.padding(top = 8.dp),
                    color = colors.text.secondary
                )
            }
        }
    }

    /** The Java restart lambda's call form (app.ui.compose4.ThemedContentLambda), the composer passed by hand. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderWalletQrCode(
        label: String,
        isError: Boolean,
        walletQrCode: SolroNixOnlineWalletQrCode,
        timestamp: Long,
        onCopyClick: Function0<*>,
        modifier: Modifier?,
        composer: Composer,
        changed: Int
    ) = app.ui.components2.composeIn(composer) {
        renderWalletQrCode(label, isError, walletQrCode, timestamp, { onCopyClick() }, modifier ?: Modifier)
    }
}
