/*
 * Holds three optional string settings; each is null unless passed.
 */
package core.config

class AppOptions(
    val projectId: String? = null,
    val appId: String? = null,
    val apiKey: String? = null
)
