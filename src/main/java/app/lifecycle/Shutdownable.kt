package app.lifecycle

/** Something that releases what it holds when it is shut down. */
interface Shutdownable {
    fun shutdown()
}
