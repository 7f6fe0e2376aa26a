/*
 * Three distinct, stateless KeyboardInputType instances. equals is not overridden, so each one
 * equals only itself.
 */
package app.keypad;

public final class KeyboardSpecial implements KeyboardInputType {
    public static final KeyboardSpecial first = new KeyboardSpecial();
    public static final KeyboardSpecial second = new KeyboardSpecial();
    public static final KeyboardSpecial third = new KeyboardSpecial();
}
