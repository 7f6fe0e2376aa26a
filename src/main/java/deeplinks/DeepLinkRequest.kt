package deeplinks

/** A place in the navigation graph reached by its deep link URI. */
interface DeepLinkRequest {
    val deepLink: String
}
