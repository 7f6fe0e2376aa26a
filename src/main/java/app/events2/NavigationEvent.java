/*
 * Two shared NavigationEvent values, loading and error, distinguished only by identity.
 */
package app.events2;

public final class NavigationEvent extends NavigationEventBase {
    public static final NavigationEvent loading = new NavigationEvent();
    public static final NavigationEvent error = new NavigationEvent();
}
