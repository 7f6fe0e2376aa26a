/*
 * Pin UI action that carries one typed character, with equality and hashing based on that
 * character.
 */
package app.pin;

public final class KeyboardInput implements PinUiEvent {
    public final char digit;

    public KeyboardInput(char digit) {
        this.digit = digit;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof KeyboardInput) && this.digit == ((KeyboardInput) obj).digit;
    }

    @Override
    public int hashCode() {
        // The char's numeric code is the hash, so '7' hashes to 55.
        return this.digit;
    }

    @Override
    public String toString() {
        return "KeyboardInput(digit=" + this.digit + ")";
    }
}
