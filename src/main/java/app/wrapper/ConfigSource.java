package app.wrapper;

/**
 * The API that the push-token repository (WrappedConfig) wraps; the register and delete jobs of
 * app.pair reach it through CallPair (review.ReviewApi holds the endpoints).
 */
public interface ConfigSource {
}
