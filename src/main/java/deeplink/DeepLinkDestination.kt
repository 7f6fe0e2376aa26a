package deeplink

import deeplinks.DeepLinkRequest

/**
 * A screen opened by deep link: url is the link that the graph matches, parentTag the screen's
 * name.
 */
abstract class DeepLinkDestination(url: String, val parentTag: String) : DeepLinkRequest {
    override val deepLink: String = url
}
