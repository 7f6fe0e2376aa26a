@file:Suppress("UNCHECKED_CAST")

package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.features.crypto.HomeUIData
import app.features.crypto.HomeUiState
import app.features.crypto.SuccessHome
import app.tiles.EffectQueue

/**
 * The home screen for its state, called with the Composer in hand: the effects queued in home are
 * taken by the content, whose taps reach the hosting fragment's view model (the same one that
 * onEvent sends to).
 */
fun HomeScreen(home: EffectQueue<HomeUIData>, state: HomeUiState, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { SuccessHome(home, state) }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
