package app.wrapper;

/**
 * The API that the push-token repository (WrappedConfig) wraps; the register and delete jobs of
 * app.pair reach it through CallPair. None of its endpoints is called yet.
 */
public interface ConfigSource {
}
