package urls

import app.ui.components2.WebUrls
import links.UrlProvider

/** The address of one page of the web site, such as "support". */
fun UrlProvider.buildUrl(path: String): String = WebUrls.buildUrl(resourceProvider, path)
