/*
 * An empty marker interface with no members of its own.
 */
package app.features.crypto;

public interface FlowMarker {
}
