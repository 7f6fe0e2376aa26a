package app.factory

import mvi.MviEffect

/**
 * The lightning invoice screen's effects: show an invoice, or leave for spot pricing.
 */
interface ArgsFactory : MviEffect
