package app.functions

/**
 * A three-argument function with untyped arguments and result, such as a binding inflater
 * (inflater, parent, attachToParent).
 */
typealias TripleFunction = Function3<Any?, Any?, Any?, Any?>
