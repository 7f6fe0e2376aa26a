/*
 * Builds one shared ComposableLambdaImpl wrapping ToolbarContent.TITLE_LABEL, once, when the class
 * is initialised.
 */
package app.ui.compose4;

public abstract class ThemeAlternates {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl alternateStyle;

    static {
        alternateStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1858851581, false, ToolbarContent.TITLE_LABEL);
    }
}
