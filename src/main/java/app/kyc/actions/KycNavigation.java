/*
 * Marker subtype of KycBaseAction that declares no members of its own.
 */
package app.kyc.actions;

public interface KycNavigation extends KycBaseAction {
}
