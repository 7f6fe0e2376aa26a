package app.features.crypto

import app.convert.state.ConvertState
import app.convert.state.ErrorResult
import app.convert.state.SuccessResult

data class GuestSection(
    val rates: ConvertState
) : HomeSection {

    /** A loaded result as the guest section's state: its data on success, its failure otherwise. */
    constructor(result: Result<Any?>) : this(result.fold({ SuccessResult(it) }, { ErrorResult(it) }))

    /**
     * Logged as Guest(...), not by the class name.
     */
    override fun toString(): String = "Guest(rates=$rates)"
}
