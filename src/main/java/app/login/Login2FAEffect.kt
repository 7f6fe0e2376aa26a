package app.login

/** A one-off effect of the login 2FA screen. */
interface Login2FAEffect
