/*
 * Stateless ViewState variant with one shared INSTANCE for callers to use.
 */
package app.adapters;

public final class ActiveState extends ViewState {
    public static final ActiveState INSTANCE = new ActiveState();
}
