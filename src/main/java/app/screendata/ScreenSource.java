package app.screendata;

/**
 * The screen source that the app-wide holder delegates to (ServiceFactory kind 8), handed to the
 * screen view model that app.debug.ProviderFactory kind 6 builds.
 */
public final class ScreenSource {
}
