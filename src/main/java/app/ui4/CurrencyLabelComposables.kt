/*
 * Draws an outlined row with a coin icon and a label naming a currency, and reports whether the
 * device is in night mode. showCurrencyLabel turns a currency code, and for Solana also a
 * blockchain type, into a string resource. When no label applies, it draws nothing at all.
 * isNightMode reads the uiMode of the current configuration.
 */
package app.ui4

import android.content.res.Configuration
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.blockchain.BlockchainType
import theme.ThemeLocals as ThemeDefaults
import com.velravik.domain.features.wallet.CryptoCurrency
import app.style.AppFonts
import app.style.TextDefaults
import app.currency.CurrencyCodeMapper

/**
 * Only BTC, USDC, USDT, and SOL on the two listed types get a label. Every other input returns
 * before any layout is emitted, so the row takes no space.
 */
@Composable
fun showCurrencyLabel(currencyCode: String, blockchainType: BlockchainType?, modifier: Modifier) {
    // Keyed on both inputs, so the lookup reruns when either one changes. For example, ("sol",
    // SOL_DATATRUST) gives R.string.sol_datatrust, while ("SOL", null) gives null.
    val labelResId = remember(currencyCode, blockchainType) {
        val mapped = CurrencyCodeMapper.fromCode(currencyCode)
        when (mapped) {
            CryptoCurrency.BTC -> R.string.bitcoin
            CryptoCurrency.USDC -> R.string.usdc
            CryptoCurrency.USDT -> R.string.usdt
            // Solana has no CryptoCurrency of its own, so its code maps to UNKNOWN. Only these two
            // blockchain types have a label; any other type, including null, yields nothing.
            CryptoCurrency.UNKNOWN -> if (!currencyCode.equals("SOL", ignoreCase = true)) null else {
                when (blockchainType) {
                    BlockchainType.SOL_BITGO -> R.string.sol_bitgo
                    BlockchainType.SOL_DATATRUST -> R.string.sol_datatrust
                    else -> null
                }
            }
            else -> null
        }
    }

    // Early return from the composable: with no label, nothing is emitted.
    val resId = labelResId ?: return
    val colorScheme = ThemeDefaults.defaultShapes.current
    
    // fillMaxWidth follows the caller's modifier, so the row spans the width it is given. The
    // border comes before the padding, so the 16dp outline hugs the outer edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, colorScheme.surface.outline, RoundedCornerShape(16.dp))
            .padding(horizontal = 12.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(R.drawable.coin_small_new),
            contentDescription = null,
            tint = colorScheme.text.secondary
        )
        
        val labelText = stringResource(resId)
        val labelFontSize = 13.sp
        val labelLineHeight = 20.sp

        // The explicit color argument wins over the style's color, so the label is drawn in the
        // secondary color, like the icon.
        Text(
            text = labelText,
            modifier = Modifier.padding(start = 8.dp),
            color = colorScheme.text.secondary,
            style = TextStyle(
                color = colorScheme.text.color,
                fontSize = labelFontSize,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFonts.fontFamily,
                lineHeight = labelLineHeight,
                platformStyle = TextDefaults.platformStyle
            )
        )
    }
}
/**
 * True only when the night bits of uiMode equal UI_MODE_NIGHT_YES; UI_MODE_NIGHT_NO and
 * UI_MODE_NIGHT_UNDEFINED both give false. Reading LocalConfiguration makes callers recompose when
 * the configuration changes.
 */
@Composable
fun isNightMode(): Boolean {
    val configuration = LocalConfiguration.current
    return (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
