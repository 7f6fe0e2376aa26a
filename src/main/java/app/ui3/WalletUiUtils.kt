/*
 * Holds Compose wallet UI helpers: a card showing a currency name with its matching icon, a
 * mapping from font weight and style to typeface style bits, and a lazily created shared
 * ServiceFactory through which obtainStore looks up values by focus state.
 */
package app.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velravik.domain.features.wallet.CryptoCurrency
import androidx.compose.ui.focus.FocusState
import app.ui.components.ScreenEventLambda

object WalletUiUtils {

    var instance: ServiceFactory? = null

    @Composable
    fun showCurrencyIcon(name: String, currency: CryptoCurrency, modifier: Modifier) {
        // Keyed on currency, so the icon id is recomputed only when the currency changes; UNKNOWN
        // yields null, and no image is drawn.
        val currencyIcon: Int? = remember(currency) {
            when (currency) {
                CryptoCurrency.BTC -> R.drawable.ic_bitcoin_v2
                CryptoCurrency.ETH -> R.drawable.ic_eth
                CryptoCurrency.USDT -> R.drawable.ic_tether
                CryptoCurrency.USDC -> R.drawable.ic_usdc
                CryptoCurrency.UNKNOWN -> null
            }
        }

        // RoundedCornerShape(16) gives a 16 percent corner radius. The icon is centred in the
        // padded box and drawn over the name text because it comes later in the Box.
        Box(modifier = modifier.fillMaxSize()
                .background(Color.White, RoundedCornerShape(16))
                .padding(20.dp),
            content = {
                Box {
                    Text(text = name)
                }
                currencyIcon?.let {
                    Image(
                        painter = painterResource(id = it),
                        contentDescription = null,
                        modifier = Modifier.size(36.dp)
                            .align(Alignment.Center)
                            .background(Color.White, RectangleShape)
                    )
                }
            }
        )
    }


    // Maps weight and style to the Android typeface style bits (0 normal, 1 bold, 2 italic, 3 both).
    fun resolveStateBits(fontStyle: FontStyle, fontWeight: FontWeight): Int {
        // Bold means weight 700 or more; for example, W600 italic gives 2 and W800 italic gives 3.
        val isBold = fontWeight >= FontWeight.Bold
        val isItalic = fontStyle == FontStyle.Italic
        return when {
            isItalic && isBold -> 3
            isBold -> 1
            isItalic -> 2
            else -> 0
        }
    }

    @Synchronized
    fun obtainStore(key: FocusState): ScreenEventLambda? {
        // Synchronized on the object, so concurrent first calls create only one ServiceFactory. A
        // non-null result of another type makes the cast throw ClassCastException.
        if (instance == null) {
            instance = ServiceFactory(0)
        }
        val a = instance
        return a!!.getOrCreate(key) as ScreenEventLambda?
    }
}
