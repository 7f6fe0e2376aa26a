@file:JvmName("ConvertScreens")

package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.convert.ui.TopBarInvoker
import com.velravik.features.convert.convert.ConvertAction
import com.velravik.features.convert.convert.ConvertCryptoState

/** The convert screen: its form with the convert action. */
@Composable
fun ConvertButtons(uiState: ConvertCryptoState, onEvent: (ConvertAction) -> Unit) {
    ConvertButtons.showConvertAction(uiState, onEvent, currentComposer, 0)
}

/** The confirm step of the convert flow: the compact content, cross-faded over the initial load. */
object TopBarContent {
    @JvmStatic
    @JvmName("show")
    @Composable
    operator fun invoke(uiState: ConvertCryptoState, onEvent: (ConvertAction) -> Unit) {
        TopBarInvoker(0, uiState, onEvent).invoke(currentComposer, 1)
    }
}
