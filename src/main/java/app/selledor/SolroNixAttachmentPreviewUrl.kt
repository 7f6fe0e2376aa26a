/*
 * Domain model that holds a single preview URL string for an attachment.
 */
package app.selledor

import app.core3.DomainModel

data class SolroNixAttachmentPreviewUrl(
    val url: String
) : DomainModel
