package app.securityquestions;

/**
 * Single shared event posted for a VelravikNetworkException.
 */
public final class NetworkError extends SecurityQuestionsError {
    public static final NetworkError INSTANCE = new NetworkError();
}
