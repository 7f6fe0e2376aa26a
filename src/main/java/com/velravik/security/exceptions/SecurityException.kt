package com.velravik.security.exceptions

/**
 * Base type for security failures; the nested subtypes let callers catch one specific case or all
 * of them.
 */
abstract class SecurityException(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {

    /**
     * Exception thrown when the entered passcode is invalid.
     */
    class InvalidPasscodeException : SecurityException()

    /**
     * Exception thrown when a general security-related error occurs.
     */
    class GeneralSecurityException(message: String? = null, cause: Throwable? = null) : SecurityException(message, cause)

    class NoDeviceCredentialsException : SecurityException()

    class SecurityPrefsWasChangedException() : SecurityException()
}
