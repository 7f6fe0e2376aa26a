package app.features.crypto

import app.convert.state.ConvertState

data class GuestSection(
    val rates: ConvertState
) : HomeSection {

    /**
     * Logged as Guest(...), not by the class name.
     */
    override fun toString(): String = "Guest(rates=$rates)"
}
