package mvi

/** A screen's whole state, as an EventViewModel holds and shows it. */
interface UiState
