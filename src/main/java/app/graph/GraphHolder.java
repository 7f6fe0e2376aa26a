package app.graph;

import app.config.ConfigHolder;

/**
 * The app-wide holder that ServiceRegistry kind 14 builds: its delegate (a ConfigHolder) and its
 * graph, whose entry FlowProvider kind 1 hands on.
 */
public class GraphHolder extends ConfigHolder {
    public final Graph graph;

    public GraphHolder(Object delegate, GraphEntry entry) {
        super(delegate);
        this.graph = new Graph(entry);
    }

    public static final class Graph {
        public final GraphEntry entry;

        public Graph(GraphEntry entry) {
            this.entry = entry;
        }
    }
}
