package spotlight

/** A spotlight step, as the tutorial loaders name it: a step's popup arguments. */
internal typealias Spotlight = ArgsFactory

/** A spotlight step, as the dismiss animation names it: it holds the step's action callback. */
internal typealias StateHolder = ArgsFactory
