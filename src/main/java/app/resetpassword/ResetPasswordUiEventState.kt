package app.resetpassword

/** A one-off event of the reset password screen. */
abstract class ResetPasswordUiEventState
