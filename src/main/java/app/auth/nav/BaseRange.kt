package app.auth.nav

/**
 * State of the e-mail verification code input (the status block under it: hidden when idle, a
 * spinner while loading, an icon and a label on success or failure).
 */
enum class BaseRange {
    IDLE,
    LOADING,
    SUCCESS,
    ERROR;

    /** The names the status block's observer (CallbackDispatcher kind 1) compares with. */
    companion object {
        @JvmField val idle = IDLE
        @JvmField val loading = LOADING
        @JvmField val success = SUCCESS
        @JvmField val failure = ERROR
    }
}
