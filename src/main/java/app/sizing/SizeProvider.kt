package app.sizing

/**
 * Gives the size that an image is loaded at.
 */
interface SizeProvider {
    suspend fun provide(): Size2
}
