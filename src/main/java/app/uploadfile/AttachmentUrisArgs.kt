/*
 * Holds the attachment URI list for the multi-file upload. Equality, hash code and text form
 * depend only on that list, so two args whose lists match element by element, in order, are equal.
 */
package app.uploadfile

import android.net.Uri
import app.ui.components2.PluginFileReader

class AttachmentUrisArgs(
    val attachmentUris: List<Uri>
) : PluginFileReader() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttachmentUrisArgs) return false
        if (attachmentUris != other.attachmentUris) return false

        return true
    }

    override fun hashCode(): Int {
        return attachmentUris.hashCode()
    }

    override fun toString(): String {
        return "Args(attachmentUris=$attachmentUris)"
    }
}
