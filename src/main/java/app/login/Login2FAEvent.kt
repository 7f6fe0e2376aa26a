package app.login

/** What the login 2FA screen sends to its view model. */
interface Login2FAEvent
