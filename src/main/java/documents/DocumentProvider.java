package documents;

import app.verification.VerificationApi;

import dagger.internal.Provider;

import identity.document.UserSession;

/**
 * The verification graph's provider over the verification API's provider, picked by kind: 7 is the
 * user session of the uploaded-video confirmation over that API. A new session on each call.
 */
public final class DocumentProvider implements Provider {
    public final Provider apiProvider;
    public final int kind;

    public DocumentProvider(Provider apiProvider, int kind) {
        this.apiProvider = apiProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 7:
                return new UserSession((VerificationApi) apiProvider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
