package app.actions2

import mvi.MviEffect

/**
 * The trade feedback screen's error effects: a message of its own, or one of the fixed errors.
 */
interface FeedbackMessage : MviEffect
