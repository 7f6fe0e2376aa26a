package app.auth.unlock

/** The state of the stored session: none, stored and locked, or unlocked with its tokens. */
sealed class UnlockState
