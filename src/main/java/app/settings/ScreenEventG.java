package app.settings;

/**
 * Two fixed events of a settings screen, told apart only by reference identity.
 */
public final class ScreenEventG {
    public static final ScreenEventG first = new ScreenEventG();
    public static final ScreenEventG second = new ScreenEventG();
}
