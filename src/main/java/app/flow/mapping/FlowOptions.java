package app.flow.mapping;

/** A flow's options over the account's config source. */
public final class FlowOptions {
    public final ConfigSource config;

    public FlowOptions(ConfigSource config) {
        this.config = config;
    }
}
