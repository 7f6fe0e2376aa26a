package app.lightning.details

/**
 * What the Lightning details screen opens with: a transaction or a pending deposit.
 */
internal interface ArgsFactory : mvi.MviEffect
