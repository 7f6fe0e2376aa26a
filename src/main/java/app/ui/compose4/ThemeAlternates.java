package app.ui.compose4;

public abstract class ThemeAlternates {
    public static final L0.g_2 alternateStyle;

    static {
        // Built once, when the class loads, around ToolbarContent.TITLE_LABEL.
        alternateStyle = new L0.g_2(false, -1858851581, ToolbarContent.TITLE_LABEL);
    }
}
