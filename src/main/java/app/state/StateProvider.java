package app.state;

/**
 * A provider of a screen's state holders, under the type that the view model factories cast it to before get().
 */
public interface StateProvider extends dagger.internal.Provider {
}
