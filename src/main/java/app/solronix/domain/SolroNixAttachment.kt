/*
 * Plain value describing an attachment: its links, type, file name and size.
 */
package app.solronix.domain

data class SolroNixAttachment(
    val url: String,
    val previewUrl: String,
    val mimetype: String,
    val filename: String,
    val size: Long
)
