/*
 * Builds one fixed details state from a lightning transaction model and exposes it as a state
 * flow, with one-shot effects read from the inherited channel. Amounts and fee become "amount
 * currencyCode" text, the date moves to the device zone, and a blank memo becomes null. Of all
 * actions only ResetAction.instance is handled, by passing DefaultAction.instance to handleEffect;
 * any other action throws.
 */
package app.dependency

import lightning.LightningDepositStore
import app.viewmodel.EventViewModel
import mvi.MviAction
import mvi.MviEffect
import mvi.UiState
import com.velravik.domain.features.lightning.models.LightningAmountDomainModel
import com.velravik.domain.features.lightning.models.LightningTransactionDomainModel
import java.time.ZoneId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class LightningTransactionDetailsViewModel(
    model: LightningTransactionDomainModel,
    lightningDepositStore: LightningDepositStore
) : EventViewModel<UiState, MviAction, MviEffect>() {
    /**
     * Computed once at construction. Null, empty and whitespace-only memos such as "  " all become
     * null, so the screen gets either real text or nothing.
     */
    val state =
        LightningTransactionDetailsState(
            transactionType = model.type,
            mainAmount = model.mainAmount.format(),
            secondaryAmount = model.secondaryAmount.format(),
            status = model.status,
            // Shown in the device's time zone
            date = model.createdAt.withZoneSameInstant(ZoneId.systemDefault()),
            address = model.lightningInvoiceId,
            fee = model.fee.format(),
            memo = model.lightningMemo.takeIf { it.isNullOrBlank().not() }
        )

    /**
     * Starts at state, and nothing in this class sets it again.
     */
    val stateFlow = MutableStateFlow(state)

    /** The screen's effects, each delivered once. */
    val effects = effectChannel.receiveAsFlow()
    /**
     * Actions are matched by equality with ResetAction.instance, and anything else throws
     * NoWhenBranchMatchedException.
     */
    override suspend fun reduce(action: MviAction) {
        when (action) {
            ResetAction.instance -> handleEffect(DefaultAction.instance)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Returns the same state object built at construction.
     */
    override fun getConfig(): UiState = state

    /**
     * Example: amount 0.5 with currencyCode EUR formats as "0.5 EUR", using the amount's toString.
     */
    private fun LightningAmountDomainModel.format(): String = "$amount $currencyCode"
}
