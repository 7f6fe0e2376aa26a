/*
 * Provides one shared instance that StateViewModel uses as its initial state.
 */
package app.ui.offers;

public final class DefaultInstanceHolder {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
