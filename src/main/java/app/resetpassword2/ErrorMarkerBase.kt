package app.resetpassword2

/** An error the reset password code screen shows: an API failure or a captcha to solve. */
abstract class ErrorMarkerBase
