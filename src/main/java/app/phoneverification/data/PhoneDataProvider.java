package app.phoneverification.data;

/**
 * A provider of a phone verification repository holder, under the type that the view model factories cast it to before get().
 */
public interface PhoneDataProvider extends dagger.internal.Provider {
}
