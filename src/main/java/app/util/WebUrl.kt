package app.util

import app.ui.components2.WebUrls
import resources.ResourceProvider

/** The web site's page at path, in the app's language (WebUrls.buildUrl). */
fun ResourceProvider.webUrl(path: String): String = WebUrls.buildUrl(this, path)
