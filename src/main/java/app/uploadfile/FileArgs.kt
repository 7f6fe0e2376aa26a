/*
 * Wraps one cached UploadFile as the argument of a single attachment upload. Equality, hash code
 * and text form depend only on that file's own equality.
 */
package app.uploadfile

import app.ui.components2.PluginFileReader
import upload.model.UploadFile

class FileArgs(
    val file: UploadFile
) : PluginFileReader() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FileArgs) return false
            if (file != other.file) return false

            return true
        }

        override fun hashCode(): Int {
            return file.hashCode()
        }

        override fun toString(): String {
            return "Args(file=$file)"
        }
    }
