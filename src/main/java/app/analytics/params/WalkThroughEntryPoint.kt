package app.analytics.params

/**
 * Entry point
 * Equality and text form always use the fixed value "walk_though"
 */
internal class WalkThroughEntryPoint : BooleanProperty {
    constructor(param: Any?, name: String) : super(param, name)

    /**
     * Instances compare equal whatever param and name they hold; the constant hashCode keeps this
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is WalkThroughEntryPoint
    }

    override fun hashCode(): Int = 728724721

    override fun toString(): String = "EntryPoint(param=walk_though)"
}
