package app.resetpassword

import app.dependencies.ResetPasswordDependencies

/** The verify-password-reset screen's view model providers, handed to the screen. */
class VerifyPasswordResetViewModelFactory(@JvmField val delegateFactory: ResetPasswordDependencies)
