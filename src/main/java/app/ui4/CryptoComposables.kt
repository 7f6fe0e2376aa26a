package app.ui4

import androidx.compose.foundation.ScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import app.ui.components2.composeIn
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import app.convert.ConvertFieldType
import app.input.Amount
import app.lambdas2.ConvertMode
import com.velravik.domain.features.wallet.CryptoCurrency
import kotlinx.coroutines.launch

/**
 * One amount of the convert form, as its restart lambda (ComposableFormBlock, variant 2) draws it:
 * the amount typed and the currency, which opens the choice of currency when tapped. CONVERT is
 * the amount sent, RECEIVE the amount received. When the field takes the focus, the form's
 * [scrollState] scrolls to its end, so the field stays in view above the keyboard.
 */
@Composable
fun CryptoAmountField(
    mode: ConvertMode,
    crypto: CryptoCurrency,
    amount: Amount,
    scrollState: ScrollState,
    onCryptoClick: () -> Unit,
    onAmountChange: (Amount) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    modifier: Modifier,
) {
    val scope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    Box(modifier) {
        AmountField(
            type = if (mode == ConvertMode.CONVERT) ConvertFieldType.SEND else ConvertFieldType.RECEIVE,
            crypto = crypto,
            amount = amount.value,
            focusRequester = focusRequester,
            onCryptoClick = onCryptoClick,
            onAmountChange = { onAmountChange(Amount(it)) },
            onFocusChange = { focused ->
                if (focused) scope.launch { scrollState.animateScrollTo(scrollState.maxValue) }
                onFocusChange(focused)
            },
            textStyle = null,
        )
    }
}

/** A button that loads the currency's figures again, in the compiled form that its restart lambda calls. */
@Suppress("UNUSED_PARAMETER")
fun ReloadIconButton(currency: CryptoCurrency, onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
    composeIn(composer) {
        IconButton(onClick, modifier) { Icon(Icons.Filled.Refresh, contentDescription = currency.name) }
    }
