package app.convert.state

/** Nothing has been loaded or submitted yet. */
object Idle : ConvertState {

    override fun toString(): String = "Idle"
}
