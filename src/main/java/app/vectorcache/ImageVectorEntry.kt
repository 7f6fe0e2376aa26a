package app.vectorcache

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Pairs an ImageVector with configFlags. Equality and hashing use both fields.
 */
internal data class ImageVectorEntry(
    val imageVector: ImageVector,
    val configFlags: Int,
)
