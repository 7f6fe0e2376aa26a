package errors

/** The error handler that every BaseFlowHolder is given. */
typealias ExceptionProcessor = ErrorHandler
