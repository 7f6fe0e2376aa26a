package app.resetpassword2

/** The step the password reset is at. */
abstract class ResetPasswordStepMarkerBase
