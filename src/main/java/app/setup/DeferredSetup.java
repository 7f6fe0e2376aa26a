package app.setup;

/**
 * A setup job deferred past the app's start; ServiceFactory kind 3 provides the one its upstream
 * provider gives.
 */
public final class DeferredSetup {
}
