package app.features.crypto

/** The home sections are loading: a guest's screen shows the skeleton, a profile keeps its data. */
object HomeLoading : HomeSection {
    override fun toString(): String = "Loading"
}

/** Clears the notifications dismissed so far, so none stays hidden. */
object ClearDismissedEvent : NotificationsState {
    override fun toString(): String = "ClearDismissed"
}
