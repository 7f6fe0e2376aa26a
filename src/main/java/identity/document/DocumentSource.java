package identity.document;

import app.verification.VerificationApi;

import dagger.internal.Provider;

/**
 * The identity document graph's provider over the verification API's provider, picked by kind:
 * 0 is the personal-info screen's document repository over that API. A new repository on each call.
 */
public final class DocumentSource implements Provider {
    public final Provider apiProvider;
    public final int kind;

    public DocumentSource(Provider apiProvider, int kind) {
        this.apiProvider = apiProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
            case 5: // the same, for the address details screen
                return new IdentityDocumentRepository((VerificationApi) apiProvider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
