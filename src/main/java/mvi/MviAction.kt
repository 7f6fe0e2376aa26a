package mvi

/** A user's action or a loaded result, handed to EventViewModel.reduce. */
interface MviAction
