/*
 * Marker subtype of ScreenAction for navigation actions. It declares no members.
 */
package app.wallet.action;

public interface NavigationAction extends ScreenAction {
}
