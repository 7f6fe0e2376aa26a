package app.lightning.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import account.flow.CreateAccountHostState
import app.ui.components2.StepIndicator
import app.ui.components2.composeIn

/**
 * The sign-up card's step indicator as a composable lambda: [totalSteps] steps, those up to the
 * current step of the collected host state shown as done.
 */
class StepIndicatorContent(
    private val totalSteps: Int,
    private val state: State<*>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        val current = (state.value as CreateAccountHostState).currentStep.ordinal + 1
        StepIndicator(totalSteps, current, Modifier.fillMaxWidth())
    }
}
