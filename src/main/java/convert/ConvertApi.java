package convert;

/**
 * The service that the API provider builds under code 2; the convert repository (ServiceHolder) holds it. None of its endpoints is called
 * yet.
 */
public interface ConvertApi {
}
