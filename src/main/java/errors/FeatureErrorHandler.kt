package errors

/** The screens' error handler under the name that the sign-up email step takes it by. */
typealias FeatureErrorHandler = ErrorHandler
