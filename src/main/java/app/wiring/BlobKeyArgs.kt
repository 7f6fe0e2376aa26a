/*
 * Carries one blob key as arguments, and toString prints it under the name Args.
 */
package app.wiring

import app.ui.components2.PluginFileReader

data class BlobKeyArgs(val key: String) : PluginFileReader() {
    override fun toString(): String = "Args(key=$key)"
}
