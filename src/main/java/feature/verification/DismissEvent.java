/*
 * Singleton NavigationEvent that the address callback posts to the request stream.
 */
package feature.verification;

public final class DismissEvent extends NavigationEvent {
    public static final DismissEvent INSTANCE = new DismissEvent();
}
