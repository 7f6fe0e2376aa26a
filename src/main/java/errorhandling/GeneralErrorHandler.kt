package errorhandling

/** The handler shared by all BaseFlowHolder screens, under the send-out view model's name. */
typealias GeneralErrorHandler = errors.ErrorHandler
