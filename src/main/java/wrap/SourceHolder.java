/*
 * Holds one EventFlowProvider, set once at construction, with no behaviour of its own.
 */
package wrap;

import flow2.EventFlowProvider;

public final class SourceHolder {
    public final EventFlowProvider source;
    public SourceHolder(EventFlowProvider source) {
        this.source = source;
    }
}
