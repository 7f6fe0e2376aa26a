package files

/** The name a cache file gets when its caller gives none. */
fun interface FileNameProvider {
    fun defaultName(): String
}
