/*
 * Runs D5_2.b on the input with a fresh StateCollector's run.
 */
package app.sync2

import app.ui4.D5_2
import i1.D_2

class StateCollectorLauncher(
    private val owner: DefaultsCompanion,
) {
    public suspend operator fun invoke(input: D_2) =
        D5_2.b(
            input,
            StateCollector(owner)::run,
        )
}
