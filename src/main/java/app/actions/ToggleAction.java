/*
 * Two stateless StateMarker effects, enabled and disabled, told apart only by identity.
 */
package app.actions;

public final class ToggleAction implements StateMarker {
    public static final ToggleAction enabled = new ToggleAction();
    public static final ToggleAction disabled = new ToggleAction();
}
