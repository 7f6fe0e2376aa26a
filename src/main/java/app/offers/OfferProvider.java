package app.offers;

/**
 * A provider of an offer wrapper, under the type that the view model factories cast it to before get().
 */
public interface OfferProvider extends dagger.internal.Provider {
}
