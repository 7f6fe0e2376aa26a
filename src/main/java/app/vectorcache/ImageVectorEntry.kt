package app.vectorcache

import c1.f_2

/**
 * Pairs an f_2 with configFlags. Equality and hashing use both fields.
 */
internal data class ImageVectorEntry(
    val imageVector: f_2,
    val configFlags: Int,
)
