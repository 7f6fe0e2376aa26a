package settings

/** The 2FA method card's switch: whether the method may be changed from the settings screen. */
data class TwoFactorSettings(val canChange: Boolean)
