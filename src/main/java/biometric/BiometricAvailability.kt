package biometric

/** Whether strong biometrics can sign in on this device: usable, none enrolled yet, or unsupported. */
enum class BiometricAvailability { AVAILABLE, NONE_ENROLLED, UNSUPPORTED }
