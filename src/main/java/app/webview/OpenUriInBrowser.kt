/*
 * Wraps a single Uri as a FingerprintStatus data value.
 */
package app.webview

import android.net.Uri

data class OpenUriInBrowser(val uri: Uri) : FingerprintStatus()
