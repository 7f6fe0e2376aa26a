package app.flows;

/**
 * A provider of a flow factory, under the type that the view model factories cast it to before get().
 */
public interface FlowSupplier extends dagger.internal.Provider {
}
