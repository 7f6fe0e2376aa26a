package config;

/**
 * A module that the fragment component is built with; kind is the variant it was made as.
 */
public final class ConfigModule {
    public final int kind;

    public ConfigModule(int kind) {
        this.kind = kind;
    }
}
