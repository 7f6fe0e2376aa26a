package app.graph;

/**
 * The entry of the app-wide graph that FlowProvider kind 1 provides.
 */
public final class GraphEntry {
}
