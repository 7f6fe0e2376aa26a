package pool

/** Builds a fresh object for a pool. */
interface ObjectFactory {
    fun newInstance(): Any
}
