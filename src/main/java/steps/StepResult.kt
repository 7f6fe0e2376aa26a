package steps

/** The step that a multi-step form has reached. */
data class StepResult(val step: Int)

/** A multi-step form: its current page, its items and the step reached. */
data class StepsState(val position: Int, val items: List<Any?>, val step: StepResult?)

/** Owns a multi-step form's current state. */
interface StepsOwner {
    val state: StepsState
}
