/*
 * Two distinct, stateless KeyboardAction instances, told apart only by reference.
 */
package app.keypad;

public final class KeyboardDefault implements KeyboardAction {
    public static final KeyboardDefault first = new KeyboardDefault();
    public static final KeyboardDefault second = new KeyboardDefault();
}
