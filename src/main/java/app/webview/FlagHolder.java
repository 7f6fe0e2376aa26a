package app.webview;

public final class FlagHolder extends OptionValue {
    public static final FlagHolder primary = new FlagHolder();

    public static final FlagHolder secondary = new FlagHolder();
}
