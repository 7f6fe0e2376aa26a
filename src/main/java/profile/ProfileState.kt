package profile

/** The signed-in user's avatar: a name or initials to draw, or null for a placeholder. */
data class ProfileState(val avatar: String?)
