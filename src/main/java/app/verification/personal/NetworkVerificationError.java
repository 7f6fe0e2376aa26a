package app.verification.personal;

/**
 * Singleton posted to errorState only for a VelravikNetworkException.
 */
public final class NetworkVerificationError extends VerificationError {
    public static final NetworkVerificationError INSTANCE = new NetworkVerificationError();
}
