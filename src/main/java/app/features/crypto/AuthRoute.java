/*
 * Marker subtype of ViewAction with no members of its own.
 */
package app.features.crypto;

public interface AuthRoute extends ViewAction {
}
