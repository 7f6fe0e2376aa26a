package app.ui.lambdas

import app.lightning.ClearFilters
import app.receive.RetryClicked
import app.receive.ShareAddressClicked

/**
 * Button callbacks: code 10 retries the receive screen's address load, 11 shares the address, 20
 * reloads the lightning transactions after a failed load.
 */
class CallbackAction(private val code: Int, private val onEvent: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(
            when (code) {
                10 -> RetryClicked
                20 -> ClearFilters.second
                else -> ShareAddressClicked
            }
        )
    }
}
