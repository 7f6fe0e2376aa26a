package app.analytics.params

/** Sent once the sign-up's e-mail address is verified. */
class SignUpSuccessEvent : AbstractEvent("sign_up_success")
