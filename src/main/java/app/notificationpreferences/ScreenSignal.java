/*
 * Abstract base with no members; DialogSignal supplies its singleton values.
 */
package app.notificationpreferences;

public abstract class ScreenSignal {
}
