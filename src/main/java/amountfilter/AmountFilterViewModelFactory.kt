package amountfilter

/**
 * What the amount filter's view model is built from: the holder of its dependencies, which the
 * wiring injects and the saved-state factory (variant 1) reads.
 */
typealias AmountFilterViewModelFactory = ResultWrapper
