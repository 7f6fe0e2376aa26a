package app.flow2

/** A state that a flow of this package hands its screen; ErrorState is the failed one. */
interface ViewState
