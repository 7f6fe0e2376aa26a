package app.verifyemail.state

/** The backend accepted the email verification code. */
class EmailVerifiedResult
