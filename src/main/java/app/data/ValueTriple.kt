package app.data

/** A value and two numbers that travel with it; Kotlin's Triple under the name its readers use. */
typealias ValueTriple<A, B, C> = Triple<A, B, C>
