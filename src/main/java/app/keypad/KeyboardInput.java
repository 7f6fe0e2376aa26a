/*
 * Value action that carries one typed character. Two inputs are equal exactly when their
 * characters match, and the hash is the character's numeric code, so '5' hashes to 53.
 */
package app.keypad;

public final class KeyboardInput implements KeyboardInputType {
    public final char digit;

    public KeyboardInput(char digit) {
        this.digit = digit;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof KeyboardInput && digit == ((KeyboardInput) other).digit);
    }

    @Override
    public final int hashCode() {
        return digit;
    }

    @Override
    public final String toString() {
        return "KeyboardInput(digit=" + digit + ')';
    }
}
