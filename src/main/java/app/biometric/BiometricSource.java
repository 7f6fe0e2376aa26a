package app.biometric;

/**
 * The session store as the graph hands it out; callers cast it to SessionStore.
 */
public interface BiometricSource {
}
