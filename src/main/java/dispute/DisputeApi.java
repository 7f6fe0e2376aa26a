package dispute;

/**
 * The service that the API provider builds under code 15. None of its endpoints is called
 * yet.
 */
public interface DisputeApi {
}
