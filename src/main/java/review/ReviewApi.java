package review;

import app.wrapper.ConfigSource;

/**
 * The service that the API provider builds under code 17; the push-token repository holds it as
 * its ConfigSource. None of its endpoints is called yet.
 */
public interface ReviewApi extends ConfigSource {
}
