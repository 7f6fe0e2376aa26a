package support;

/**
 * The service that the API provider builds under code 29 (its default). None of its endpoints is called
 * yet.
 */
public interface SupportApi {
}
