package app.ui.compose4;

public abstract class ThemeDefaults {
    public static final L0.g_2 defaultStyle;

    static {
        ToolbarContent content = ToolbarContent.COPY_BUTTON;
        // Built once, when the class loads, around ToolbarContent.COPY_BUTTON.
        defaultStyle = new L0.g_2(false, -1581985420, content);
    }
}
