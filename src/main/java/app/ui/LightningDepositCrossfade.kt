package app.ui

import androidx.compose.foundation.layout.c_2
import app.convert.state.ConvertState
import app.lightning.deposit.LightningDepositState
import app.ui.components.LightningDepositStepContent as StepContent
import design.components.Crossfades
import ui.lambdas.ComposableLambdas

/**
 * The Lightning deposit's steps, one crossfading into the next: ComposeContent's kind 3, moved here
 * with its lines. [target] is the screen's state, [callback] takes its events, [extra] shares the
 * invoice and [auxiliary] copies it.
 */
class LightningDepositCrossfade(
    val target: Any?,
    val extra: Any?,
    val callback: Function<*>,
    val auxiliary: Any?,
) : Function2<Any?, Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?) {
        val composer = first as androidx.compose.runtime.Composer
        if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val step = (target as LightningDepositState).step
            // The deposit screen uses the same crossfade pattern as kind 2. Callback,
            // extra and auxiliary are all passed as Function1 to the step content.
            Crossfades.crossfade(c_2.c, "LightningDepositCrossfade", null, step,
                ComposableLambdas.create(2029250382,
                    StepContent(callback as Function1<Any?, Unit>, extra as Function1<Any?, Unit>, auxiliary as Function1<Any?, Unit>, 4), composer),
                composer, 24630, 4)
        }
    }
}

/** The deposit's result, under the name that the crossfade steps by. */
private val LightningDepositState.step: ConvertState get() = depositResult
