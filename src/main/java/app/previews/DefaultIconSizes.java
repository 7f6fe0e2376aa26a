/*
 * Holds one shared float constant, 64, read through a static field.
 */
package app.previews;

public abstract class DefaultIconSizes {
    public static final float defaultIconSize = (float) 64.0;
}
