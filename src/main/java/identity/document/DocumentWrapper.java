package identity.document;

import app.repository.RemoteResultRepository;
import app.verification.VerificationApi;

import dagger.internal.Provider;

/**
 * The verification graph's provider that builds on the verification API's provider, picked by
 * kind: 0 is the repository of verification results (issuing countries, documents) over that API.
 * A new repository on each call.
 */
public final class DocumentWrapper implements Provider {
    public final Provider apiProvider;
    public final int kind;

    public DocumentWrapper(Provider apiProvider, int kind) {
        this.apiProvider = apiProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new RemoteResultRepository((VerificationApi) apiProvider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
