/*
 * Two stateless WebViewCommand singletons, told apart only by reference identity.
 */
package app.webview;

public final class FlagHolder extends WebViewCommand {
    public static final FlagHolder primary = new FlagHolder();

    public static final FlagHolder secondary = new FlagHolder();
}
