/*
 * Base type for events posted on the request stream, such as dismissal.
 */
package feature.verification;

public abstract class NavigationEvent {
}
