/*
 * Marker subtype of ViewAction implemented by route objects; it declares no members.
 */
package app.features.crypto;

public interface Route extends ViewAction {
}
