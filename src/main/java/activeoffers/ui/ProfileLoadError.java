/*
 * Two shared instances that name the API and network load failures.
 */
package activeoffers.ui;

public final class ProfileLoadError extends ProfileLoadErrorBase {
    public static final ProfileLoadError apiError = new ProfileLoadError();
    public static final ProfileLoadError networkError = new ProfileLoadError();
}
