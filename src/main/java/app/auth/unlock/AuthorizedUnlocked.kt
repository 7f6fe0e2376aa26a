package app.auth.unlock

/** Session unlocked state wrapper. */
data class AuthorizedUnlocked(val accessToken: String, val refreshToken: String) : UnlockState()
