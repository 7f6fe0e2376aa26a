package app.stateholder;

/**
 * The holder that SuspendAction runs for after a successful outcome (SwitchCallback kind 27).
 */
public interface StateHolder {
}
