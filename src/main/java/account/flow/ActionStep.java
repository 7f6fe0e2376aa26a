/*
 * Marker that groups step actions; it adds nothing beyond ScreenStep.
 */
package account.flow;

public interface ActionStep extends ScreenStep {
}
