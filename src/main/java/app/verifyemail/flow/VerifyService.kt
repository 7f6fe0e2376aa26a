package app.verifyemail.flow

import app.verification2.EmailConfirmationApi

/** The email verification data source: the API that requestVerifyEmailCode and verifyEmailCode call. */
class VerifyService(@JvmField val api: EmailConfirmationApi)
