/*
 * Maps an ActionResult to the matching effect and passes it to the view model's handleEffect: a
 * ValueResult carries its value through, while CANCELLED and FAILED map to fixed effects.
 */
package sendout

import app.action.StatusResult
import app.action.ValueResult
import app.common.ActionResult

public class SendoutActionDispatcher(
    private val viewModel: SendoutViewModel,
    private val state: ActionResult,
) {

    public suspend fun dispatch() {
        when (state) {
            is ValueResult -> viewModel.handleEffect(ValueEffect(state.value))
            StatusResult.CANCELLED -> viewModel.handleEffect(CancelledEffect)
            StatusResult.FAILED -> viewModel.handleEffect(FailedEffect)
        }
    }
}
