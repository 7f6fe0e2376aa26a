package app.utils

import java.net.URI

/** Query parameters of this URI as a name-to-value map; malformed pairs are skipped. */
fun URI.queryParameters(): Map<String, String> = AppHelpers.parseQueryParams(this)
