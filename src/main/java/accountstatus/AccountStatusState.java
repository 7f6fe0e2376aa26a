package accountstatus;

import app.data.TaggedHolder;

/**
 * Holds the status value for the account status screen; fixed once built.
 */
public final class AccountStatusState {
    public final TaggedHolder status;

    public AccountStatusState(TaggedHolder status) {
        this.status = status;
    }

    /** The auth-error handler's provider: the graph's providerFactory, held as status.state. */
    @SuppressWarnings("unchecked")
    public final dagger.internal.Provider<app.auth4.AuthErrorHandler> getErrorHandlerProvider() {
        return (dagger.internal.Provider<app.auth4.AuthErrorHandler>) status.state;
    }

    /** The resources' provider: the graph's accountSource, held as status.payload. */
    @SuppressWarnings("unchecked")
    public final dagger.internal.Provider<resources.ResourceProvider> getResourcesProvider() {
        return (dagger.internal.Provider<resources.ResourceProvider>) status.payload;
    }
}
