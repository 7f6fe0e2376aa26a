/*
 * Renders the wallet's transactions section. A kind other than 0 wraps FadeSwitcher around
 * state.transactionsState and gives it, as content, a remembered WalletTransactionsLambda of kind
 * 0 built from the same state and callback. That kind 0 instance receives each transactions state
 * the switcher passes in. It draws a loading placeholder for TransactionsLoading and the
 * transaction list for TransactionsLoaded.
 */
package app.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.composition.ComposableLambdas
import app.groups.GroupOutlines
import app.handlers.ItemEventLambda
import app.outlines.ComposeOutlines
import app.walletstate.TransactionsLoaded
import app.walletstate.TransactionsLoading
import app.walletstate.TransactionsState
import app.walletstate.WalletScreenState
import app.widgets.FadeSwitcher
import app.widgets.LoadingPlaceholder
import app.widgets.TransactionList

// kind 0 renders one transactions state, any other kind the crossfade around it.
class WalletTransactionsLambda(
    val state: WalletScreenState,
    val callback: Function1<*, *>,
    val kind: Int
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(
        argument: Any?,
        composer: Composer,
        changed: Int
    ) {
        when (kind) {
            0 -> {
                val transactionsState = argument as TransactionsState
                var dirty = changed
                // When the caller supplies no verdict, bit 8 decides the comparison: without it
                // the state is compared with changed (equality), and with it by changedInstance
                // (identity). The result then sets flag 4 or 2.
                if ((changed and 6) == 0) {
                    val stateChanged = if ((changed and 8) == 0) {
                        composer.changed(transactionsState)
                    } else {
                        composer.changedInstance(transactionsState)
                    }
                    dirty = changed or (if (stateChanged) 4 else 2)
                }
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (transactionsState == TransactionsLoading) {
                    composer.startReplaceGroup(2017619277)
                    LoadingPlaceholder.render(null, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    if (transactionsState !is TransactionsLoaded) {
                        throw kotlin.NoWhenBranchMatchedException()
                    }
                    composer.startReplaceGroup(2017788258)
                    val transactions = transactionsState.transactions
                    // isRefreshing comes from the state held by this lambda, not from the
                    // argument, so it reflects that captured screen state.
                    val refreshing = state.isRefreshing
                    composer.startReplaceGroup(342193623)
                    val callback = this.callback
                    val itemChanged = composer.changed(callback)
                    var item = composer.rememberedValue()
                    val empty = Composer.Empty
                    // Both list callbacks are remembered in order and rebuilt only when callback
                    // changes, so TransactionList receives stable instances.
                    if (itemChanged || item == empty) {
                        item = ItemEventLambda(18, callback)
                        composer.updateRememberedValue(item)
                    }
                    val onItem = item as Function1<*, *>
                    val actionChanged = GroupOutlines.nextGroupChanged(composer, false, 342196726, callback)
                    var action = composer.rememberedValue()
                    if (actionChanged || action == empty) {
                        action = ActionEventLambda(1, callback)
                        composer.updateRememberedValue(action)
                    }
                    val onAction = action as Function0<*>
                    composer.endReplaceGroup()
                    // The list gets the loaded transactions, the refreshing flag, the per-item
                    // callback and the action callback.
                    TransactionList.render(transactions, refreshing, onItem, onAction, null, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val state = this.state
                    // The switcher receives the current transactionsState, the label
                    // "WalletAssetTransactionsCrossfade" and kind-0 content created through
                    // ComposableLambdas.remembered with a fixed key.
                    FadeSwitcher.render(
                        state.transactionsState,
                        androidx.compose.foundation.layout.a_2.q(Modifier, 0f, 32f, 0f, 0f, 13),
                        null,
                        "WalletAssetTransactionsCrossfade",
                        ComposableLambdas.remembered(37843234, WalletTransactionsLambda(state, callback, 0), composer),
                        composer,
                        27696,
                        4
                    )
                }
            }
        }
    }
}
