/*
 * Holds what StepperContent draws: the step list, whether it is active, the current index, and the
 * title and subtitle string resources.
 */
package app.trade.stepper

import app.previews.StepItem

data class StepperState(
    val steps: List<StepItem>,
    val stepsEnabled: Boolean,
    val currentStep: Int,
    val titleRes: Int,
    val subtitleRes: Int
) {
    // Printed under the name "Data".
    override fun toString(): String =
        "Data(steps=$steps, stepsEnabled=$stepsEnabled, currentStep=$currentStep, titleRes=$titleRes, subtitleRes=$subtitleRes)"
}
