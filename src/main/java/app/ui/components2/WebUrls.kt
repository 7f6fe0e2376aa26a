package app.ui.components2

import resources.ResourceProvider

/** Links to pages of the web site, in the app's language. */
object WebUrls {
    private const val WEB_BASE = "https://wallet.example"

    /** For path "offer/abc" and English: https://wallet.example/offer/abc?lang=en. */
    @JvmStatic
    fun buildUrl(resourceProvider: ResourceProvider, path: String): String =
        "$WEB_BASE/$path?lang=" + resourceProvider.resources.locale.language

    /** buildUrl under the name that the wallet asset screen calls it by. */
    @JvmStatic
    fun buildVelravikUrl(resourceProvider: ResourceProvider, path: String): String = buildUrl(resourceProvider, path)
}
