/*
 * Wraps one TextFieldSelectionManager command as a no-argument function whose command is fixed by
 * actionId, so it can be passed wherever a callback is expected, such as inside an
 * AccessibilityAction.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.support

import kotlin.jvm.internal.Lambda

/**
 * Ids 0–3 make one call and return true. Ids 4–6 also hide the selection toolbar and return Unit.
 * Any other id only selects all.
 */
internal class WalletActionLambda(val walletState: androidx.compose.foundation.text.selection.TextFieldSelectionManager, val actionId: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (actionId) {
            0 -> {
                walletState.paste()
                true
            }
            1 -> {
                walletState.enterSelectionMode(true)
                true
            }
            2 -> {
                walletState.copy(true)
                true
            }
            3 -> {
                walletState.cut()
                true
            }
            // Ids 4, 5 and 6 run the same edits as ids 2, 3 and 0, then hide the selection
            // toolbar.
            4 -> {
                walletState.copy(true)
                walletState.hideSelectionToolbar()
                Unit
            }
            5 -> {
                walletState.cut()
                walletState.hideSelectionToolbar()
                Unit
            }
            6 -> {
                walletState.paste()
                walletState.hideSelectionToolbar()
                Unit
            }
            else -> {
                walletState.selectAll()
                Unit
            }
        }
    }
}
