package app.flags

/** The screen state that a collector of effects hands on with each effect (Compose's State). */
typealias FlagState = androidx.compose.runtime.State<*>
