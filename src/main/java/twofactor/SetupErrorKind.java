package twofactor;

/**
 * Error of the authenticator-app 2FA setup: three field-less singletons, so they differ only by
 * instance. The setup screen shows a network notice, an API notice or a generic message for them.
 */
public final class SetupErrorKind {

    public final static SetupErrorKind networkError = new SetupErrorKind();

    public final static SetupErrorKind apiError = new SetupErrorKind();

    public final static SetupErrorKind genericError = new SetupErrorKind();
}
