package analytics

/** The analytics events of the campaign (OTM) screen, by the names that they are logged under. */
enum class OtmEventName(val eventName: String) {
    COPY("otm_copy"),
    MTN_CLICK("otm_mtn_click"),
}
