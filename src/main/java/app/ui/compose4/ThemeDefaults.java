/*
 * Builds one shared ComposableLambdaImpl wrapping ToolbarContent.COPY_BUTTON, once, when the class
 * is first initialised.
 */
package app.ui.compose4;

public abstract class ThemeDefaults {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl defaultStyle;

    static {
        ToolbarContent content = ToolbarContent.COPY_BUTTON;
        defaultStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1581985420, false, content);
    }
}
