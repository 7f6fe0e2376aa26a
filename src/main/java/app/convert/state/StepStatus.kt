package app.convert.state

import kotlinx.parcelize.Parcelize

/** Where a PIN check stands: nothing running, the check running, or the check finished. */
sealed class StepStatus : BaseParcelable() {
    @Parcelize
    object Idle : StepStatus()

    @Parcelize
    object Verifying : StepStatus()

    @Parcelize
    object Done : StepStatus()
}
