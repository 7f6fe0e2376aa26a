package app.securityquestions;

/**
 * Single shared event posted for a VelravikNetworkException.
 */
public final class NetworkError extends BaseRange {
    public static final NetworkError INSTANCE = new NetworkError();
}
