package annotations

/**
 * Marks a fragment whose arguments are properties delegated to its arguments bundle, set by the
 * screen spec that creates it.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class ArgsFactory
