package app.ui3

/**
 * A shared store of one instance per key, created lazily by the holder that owns it (`kind` tells
 * the owners apart). Reads are synchronized, so concurrent callers see one instance per key.
 */
class ServiceFactory(private val kind: Int) {
    private val instances = HashMap<Any?, Any?>()

    /** The instance stored for [key], or null while none is stored. */
    @Synchronized
    fun get(key: Any?): Any? = instances[key]

    /** The instance for [key]: the stored one, else the one [create] gives, stored for next time. */
    @Synchronized
    fun getOrCreate(key: Any?, create: (Any?) -> Any? = { null }): Any? =
        instances[key] ?: create(key).also { if (it != null) instances[key] = it }
}
