package config;

/**
 * The service that the API provider builds under code 5. None of its endpoints is called
 * yet.
 */
public interface ConfigApi {
}
