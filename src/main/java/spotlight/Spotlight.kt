package spotlight

/** A spotlight step, as the tutorial loaders name it: a step's popup arguments. */
internal typealias Spotlight = ArgsFactory
