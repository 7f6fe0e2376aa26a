package documents;

import app.verification.VerificationApi;

import dagger.internal.Provider;

import identity.document.UserSession;

/**
 * The verification graph's provider over the verification API's provider, picked by kind: 7 is the
 * user session of the uploaded-video confirmation over that API, 8 the home screen's verification entry,
 * 9 the marketplace's identity holder. A new object on each call.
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
            case 8:
                // The home screen's verification entry: verification runs in the app.
                return new app.verification.impl.DefaultReceiveScreenTracker();
            case 9:
                // The marketplace's identity holder over the verification API.
                return new identity.IdentityHolder(new app.repository.RemoteResultRepository((VerificationApi) apiProvider.get()));
            default:
                throw new AssertionError(kind);
        }
    }
}
