package pool

/** Clears a pooled object before it is handed out again, and lets go of the pool's hold. */
interface ObjectResetter {
    fun reset(item: Any)
    fun release()
}
