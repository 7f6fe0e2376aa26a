package app.media

import android.net.Uri

/** Uris of documents packaged with the app, which are read as assets and never as plain files. */
object DocumentUris {
    /** True for a file uri under the app's asset root, such as file:///android_asset/a.png. */
    fun isDocumentUri(uri: Uri): Boolean =
        uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset"
}
