package app.text


/** Prefixes the given string with "(raw) ". */
object RawPrefixFunction : Function1<Any?, Any?> {
    /**
     * A non-string argument throws ClassCastException.
     */
    override fun invoke(text: Any?): Any? = "(raw) " + text as String?
}
