/*
 * Two icon sizes whose constructor stores 32 or 20 as size.
 */
package app.ui.theme;

public enum IconSize {
    LARGE(32),
    SMALL(20);

    public final float size;

    IconSize(float f) {
        this.size = f;
    }
}
