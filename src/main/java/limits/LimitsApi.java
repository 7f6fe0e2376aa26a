package limits;

/**
 * The service that the API provider builds under code 9. None of its endpoints is called
 * yet.
 */
public interface LimitsApi {
}
