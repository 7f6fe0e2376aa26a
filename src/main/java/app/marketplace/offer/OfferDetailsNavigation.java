/*
 * Marker interface under OfferScreenAction that declares no members of its own.
 */
package app.marketplace.offer;

public interface OfferDetailsNavigation extends OfferScreenAction {
}
