/*
 * Empty abstract base that NavigationEvent extends; it declares no members.
 */
package app.events2;

public abstract class NavigationEventBase {
}
