package app.ui5

internal class EmptyResultLambda : (Any?) -> Any? {
    /**
     * Ignores its argument and always returns null.
     */
    override fun invoke(obj: Any?): Any? = null

    companion object {
        /**
         * Stateless, so one shared instance serves every caller.
         */
        val INSTANCE = EmptyResultLambda()

        /** The same instance under the name that the Java callers read. */
        @JvmField
        val instance: EmptyResultLambda = INSTANCE
    }
}
