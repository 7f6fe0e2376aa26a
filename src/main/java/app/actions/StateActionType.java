/*
 * Subtype of StateMarker that StateAction implements; it declares no members.
 */
package app.actions;

public interface StateActionType extends StateMarker {
}
