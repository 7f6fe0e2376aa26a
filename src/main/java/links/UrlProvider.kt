package links

import resources.ResourceProvider

/** Gives the web site's pages in the app's language. */
class UrlProvider(val resourceProvider: ResourceProvider)
