/*
 * Renders one of several content slots, chosen by receiver, and plugs into code that expects a
 * function taking an item, a Composer and a changed-flags word. invoke hands the item to Content
 * through composeIn. Receiver 0 treats the item as a conversion state, receivers 2 and 3 draw the
 * same error button through differently numbered ActionCallback wrappers, and the remaining values
 * draw icon buttons. Every branch that reacts to a click uses the single onClick.
 */
package app.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.convert.state.Idle as ConvertIdle
import app.convert.state.ConvertState
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.convert.state.SuccessResult
import app.ui.camera.ConfirmIcons
import app.ui4.LoadingPlaceholder
import app.ui.components2.OutlinedTextButton
import app.ui.offers.OfferIcons
import app.ui.wallet.WalletIcons
import app.ui4.TargetList
import app.ui.components.InvokeDelegate as ActionCallback

// Shared content slots; receiver selects which one is drawn.
class ActionContentRenderer(
    val onClick: () -> Unit,
    val receiver: Int
) : (Any?, Composer, Int) -> Unit {
    /** The slot in the compiled form that a list's composable lambda calls. */
    override fun invoke(item: Any?, composer: Composer, changed: Int) = app.ui.components2.composeIn(composer) { Content(item) }

    /**
     * item is only read when receiver is 0, so the other branches draw the same thing whatever
     * list item they are given.
     */
    @Composable
    fun Content(item: Any?) {
        when (receiver) {
            0 -> {
                // With receiver 0 the item must be a ConvertState, and each of its four cases is
                // handled here.
                when (val state = item as ConvertState) {
                    is SuccessResult -> {
                        // The success payload is cast to List<Any> before it is handed to the
                        // list.
                        TargetList(state.data as List<Any>)
                    }
                    // DownloadLoading and ConvertIdle are matched by equality, not by type, so
                    // they are single instances.
                    DownloadLoading -> {
                        LoadingPlaceholder(
                            modifier = Modifier.padding(horizontal = 8.dp)
                        )
                    }
                    is ErrorResult -> {
                        // In the error case onClick is passed straight through, without the
                        // ActionCallback wrapper that receivers 2 and 3 use.
                        OutlinedTextButton(
                            text = stringResource(R.string.download_error),
                            onClick = onClick,
                            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth()
                        )
                    }
                    // Idle draws nothing, so the slot stays empty until the state changes.
                    ConvertIdle -> {
                    }
                }
            }
            1 -> {
                IconButton(
                    onClick = onClick,
                    content = ConfirmIcons.iconContent
                )
            }
            2 -> {
                // Keyed on onClick, the wrapper is reused across recompositions until the callback
                // changes. Receiver 3 differs from this branch only in the number it passes.
                val action = remember(onClick) { ActionCallback(onClick, 12) }
                OutlinedTextButton(
                    text = stringResource(R.string.download_error),
                    onClick = action,
                    modifier = Modifier.padding(24.dp).fillMaxWidth()
                )
            }
            3 -> {
                val action = remember(onClick) { ActionCallback(onClick, 23) }
                OutlinedTextButton(
                    text = stringResource(R.string.download_error),
                    onClick = action,
                    modifier = Modifier.padding(24.dp).fillMaxWidth()
                )
            }
            4 -> {
                IconButton(
                    onClick = onClick,
                    content = OfferIcons.iconContent
                )
            }
            else -> {
                // Covers every receiver other than 0 to 4.
                IconButton(
                    onClick = onClick,
                    content = WalletIcons.iconContent
                )
            }
        }
    }
}
