package app.biometric

/**
 * The session store as the graph hands it out.
 */
interface BiometricSource {
    suspend fun isAuthenticated(): Boolean
}
