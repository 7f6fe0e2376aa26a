package app.auth.nav

/** The email screen's resend event: a new code was asked for and sent (shown once as CODE_RESENT). */
enum class ResendEvent {
    RESEND
}
