package phone.number.setup;

/**
 * Singleton sent for a VelravikApiException that no earlier check matched.
 */
public final class ApiErrorEvent extends PhoneErrorEvent {
    public static final ApiErrorEvent INSTANCE = new ApiErrorEvent();
}
