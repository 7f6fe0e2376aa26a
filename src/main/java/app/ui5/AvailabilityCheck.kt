package app.ui5

import app.solronix.domain.SolroNixInfoDomainModel
import chat.messages.TradeAction

private class AvailabilityCheck(
    private val info: SolroNixInfoDomainModel,
    private val kind: Int,
) : () -> Any? {
    // Kind 0 tells whether any id names a known action; any other kind reads the rate.
    override fun invoke(): Any? {
        return when (kind) {
            // One label match against any TradeAction value is enough; no labels gives false.
            0 -> info.labels.orEmpty().any { id ->
                TradeAction.values().any { it.label == id }
            }
            else -> info.rate
        }
    }
}
