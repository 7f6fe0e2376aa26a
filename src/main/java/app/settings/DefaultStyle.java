/*
 * Two distinct, stateless ScreenStyle instances, shared and compared by reference.
 */
package app.settings;

public final class DefaultStyle implements ScreenStyle {
    public static final DefaultStyle first = new DefaultStyle();
    public static final DefaultStyle second = new DefaultStyle();
}
