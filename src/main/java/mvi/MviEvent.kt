package mvi

/** An action that a screen's events group under; EventViewModel.reduce takes it as any MviAction. */
interface MviEvent : MviAction
