package privacy

/**
 * Whether the app's screens are protected: on only while the activity is resumed.
 */
class PrivacyScreen {
    @Volatile
    var isProtected = false

    companion object {
        @JvmField
        val instance = PrivacyScreen()
    }
}
