package app.di;

/**
 * The offer screen's view model providers, filled field by field by the offer injector and read by
 * OfferViewModelFactory, which casts each one to the provider type it expects.
 */
public final class OfferComponents {
    public Object settingsSwitch;
    public Object storeSwitch;
    public Object factoryProvider;
    public Object ordersProvider;
    public Object providerSwitch;
    public Object pairFactory;
    public Object trackerFactory;
    public Object accountSource;
    public Object authErrorFactory;
}
