@file:JvmName("TradePanes")

package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.solronix.domain.SolroNixInfoDomainModel
import app.ui.components2.composeIn
import app.ui4.labelTextStyle
import com.velravik.data.features.marketplacenew.solronix.entities.SolroNixInfoDisputeDomainEntity
import com.velravik.wallet.R

/*
 * The parts of the trade's panes (DualPaneLayout) that it calls with the Composer in hand, and the
 * trade info's fields under the names that SolroNixComponents reads them by.
 */

/** The actions that the trade allows ("paid", "release", "dispute", "cancel"). */
val SolroNixInfoDomainModel.actions: List<String> get() = allowedActions

/** Whether the dispute's countdown shows: the dispute is available to this trade. */
val SolroNixInfoDisputeDomainEntity.showTimer: Boolean? get() = isAvailable

/** When the dispute opens, in epoch seconds: the countdown's end. */
val SolroNixInfoDisputeDomainEntity.remainingTime: Long? get() = availableAt

/** The first pane's live countdown to [tradeExpiresAt] (epoch seconds), counted from when it is first drawn. */
fun TimeStampComponent(tradeExpiresAt: Long, modifier: Modifier?, composer: Composer, changed: Int) = composeIn(composer) {
    val remainingSeconds = remember(tradeExpiresAt) { tradeExpiresAt - System.currentTimeMillis() / 1000 }
    SolroNixComponents.renderCountdown(remainingSeconds, modifier ?: Modifier)
}

/**
 * The second pane: the offer's terms, which the trade follows, paid in [fiatCurrencyCode]. They take the pane's
 * weight, so the action after the pane's spacer keeps its own width.
 */
@Suppress("UNUSED_PARAMETER")
fun TradeInstructionsComponent(fiatCurrencyCode: String, tradeInstructions: String, modifier: Modifier?, composer: Composer, changed: Int) =
    composeIn(composer) {
        Column(f0.x_2.M(modifier ?: Modifier, 1f)) {
            Text(stringResource(R.string.offer_terms), style = labelTextStyle())
            Text(tradeInstructions)
        }
    }

/** The second pane's action: the trade's main action (SolroNixComponents.renderStatusMessage), enabled while [isEnabled]. */
fun TradeActionsComponent(
    info: SolroNixInfoDomainModel, isEnabled: Boolean, onPaymentMarked: () -> Unit, onReleaseMoney: () -> Unit,
    onCancelTrade: () -> Unit, onOpenDispute: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int,
) = composeIn(composer) {
    SolroNixComponents.renderStatusMessage(info, isEnabled, onPaymentMarked, onReleaseMoney, onCancelTrade, onOpenDispute, modifier ?: Modifier)
}
