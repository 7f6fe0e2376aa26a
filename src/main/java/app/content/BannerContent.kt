/*
 * Optional banner image plus title and body text colors, each defaulting to null.
 */
package app.content

class BannerContent(
    val image: String? = null,
    val titleTextColor: String? = null,
    val bodyTextColor: String? = null
)
