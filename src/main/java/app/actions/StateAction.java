/*
 * Two stateless instances, active and inactive, that differ only by identity.
 */
package app.actions;

public final class StateAction implements StateActionType {
    public static final StateAction active = new StateAction();
    public static final StateAction inactive = new StateAction();
}
