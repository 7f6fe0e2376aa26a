package preview;

import app.auth4.AuthErrorHandler;
import dagger.internal.Provider;
import shared.SharedDependency;

/** The uploaded-video confirmation's one provider: the auth-error handler. */
public final class PreviewDependencies {
    public final Provider<AuthErrorHandler> provider;

    @SuppressWarnings("unchecked")
    public PreviewDependencies(SharedDependency provider) {
        this.provider = provider;
    }
}
