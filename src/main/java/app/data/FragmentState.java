package app.data;

/**
 * The send screen's view model providers, set one by one by its injector in the order that the
 * view model factory reads them: the KYC verification, limits, options, config, model, model
 * factory, event, remote config, bundle, tracker and auth-error providers.
 */
public final class FragmentState {
    public Object sourceFactory;
    public Object currencyFactory;
    public Object options;
    public Object primaryHolder;
    public Object secondaryHolder;
    public Object itemFactory;
    public Object extraHolder;
    public Object dataProvider;
    public Object injectProvider;
    public Object resourceProvider;
    public Object providerFactory;
}
