/*
 * Stateless ViewState variant with one shared INSTANCE for callers to use.
 */
package app.adapters;

public final class IdleState extends ViewState {
    public static final IdleState INSTANCE = new IdleState();
}
