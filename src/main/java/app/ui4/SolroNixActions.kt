package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.solronix.domain.SolroNixInfoDomainModel
import app.ui.components2.OutlinedTextButton
import chat.messages.ActionKind
import com.velravik.wallet.R

/**
 * The trade's action button for [kind]: open a dispute, leave feedback or cancel the trade. A tap
 * hands [kind] to [onAction] while [enabled]. Its restart lambda (ComposeActionLambda, case 4) calls
 * its compiled form, with the Composer and the changed flags last.
 */
@Composable
fun SolroNixActions(
    trade: SolroNixInfoDomainModel,
    enabled: Boolean,
    kind: ActionKind,
    onAction: (ActionKind) -> Unit,
    modifier: Modifier,
) {
    val label = when (kind) {
        ActionKind.DISPUTE -> R.string.trade_action_dispute
        ActionKind.REVIEW -> R.string.trade_action_review
        ActionKind.CANCEL -> R.string.cancel_trade
    }
    OutlinedTextButton(stringResource(label), { onAction(kind) }, modifier, enabled)
}
