/*
 * Wraps one Uri as the argument for copying it to a cache file. Equality, hash code and text form
 * depend only on that Uri.
 */
package app.uploadfile

import android.net.Uri
import app.ui.components2.PluginFileReader

class UriArgs(val uri: Uri) : PluginFileReader() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UriArgs) return false
            if (uri != other.uri) return false

            return true
        }

        override fun hashCode(): Int {
            return uri.hashCode()
        }

        override fun toString(): String {
            return "Args(uri=$uri)"
        }
    }
