package app.login

/** A login 2FA effect that leaves the screen for another flow. */
interface OpenUrlEvent : Login2FAEffect
