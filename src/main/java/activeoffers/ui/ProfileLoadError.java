package activeoffers.ui;

public final class ProfileLoadError extends VerificationHubEvent {
    public static final ProfileLoadError apiError = new ProfileLoadError();
    public static final ProfileLoadError networkError = new ProfileLoadError();
}
