package app.auth.nav

/** State of the e-mail verification code input. */
enum class BaseRange {
    IDLE,
    ERROR,
}
