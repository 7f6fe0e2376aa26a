package mvi

/**
 * An action that a screen's events group under; EventViewModel.reduce takes it as any MviAction.
 * The screens also send these events out once as effects (navigation, messages), so it is an
 * MviEffect as well.
 */
interface MviEvent : MviAction, MviEffect
