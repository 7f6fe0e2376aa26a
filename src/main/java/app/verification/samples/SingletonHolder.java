/*
 * Keeps one eagerly created instance of itself in a static field for shared use.
 */
package app.verification.samples;

public final class SingletonHolder {
    public static final SingletonHolder instance = new SingletonHolder();
}
