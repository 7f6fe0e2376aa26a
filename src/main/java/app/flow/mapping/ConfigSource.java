package app.flow.mapping;

import flow2.EventFlowProvider;

/**
 * Holds the EventFlowProvider passed in and has no behavior of its own.
 */
public final class ConfigSource {
    public final EventFlowProvider source;
    public ConfigSource(EventFlowProvider source) {
        this.source = source;
    }
}
