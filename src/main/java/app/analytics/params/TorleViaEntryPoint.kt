package app.analytics.params

/**
 * Shares the "entry_point" key with EntryPoint and defaults to "otm_campaign_screen".
 */
data class TorleViaEntryPoint(
    val param: String = "otm_campaign_screen"
) : BooleanProperty(param, "entry_point") {
    // Reported under the EntryPoint name.
    override fun toString(): String = "EntryPoint(param=$param)"
}
