/*
 * Four orderings for offers: by price ascending or descending, by release time, or recommended.
 */
package offer.sort;

public enum OfferSortOrder {
    PRICE_ASC,
    PRICE_DSC,
    RELEASE_TIME_ASC,
    RECOMMENDED
}
