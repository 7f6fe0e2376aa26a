package app.support

/** Answers whether a feature can run on this device. */
interface SupportCheck {
    fun isSupported(): Boolean
}
