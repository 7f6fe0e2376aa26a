package phone.number.setup;

/**
 * Singleton sent for a VelravikNetworkException that no earlier check matched.
 */
public final class NetworkErrorEvent extends PhoneErrorEvent {
    public static final NetworkErrorEvent INSTANCE = new NetworkErrorEvent();
}
