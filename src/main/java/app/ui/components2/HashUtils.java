/*
 * Boxes an int into a newly allocated Integer on every call, and scrambles hash codes by
 * multiplying, rotating left by 15, and multiplying again.
 */
package app.ui.components2;

public abstract class HashUtils {

    public static final Integer boxInt(int value) {
        return new Integer(value);
    }

    // Murmur3-style scrambling of a hash code.
    public static int mixHash(int hashCode) {
        hashCode *= -862048943;
        hashCode = Integer.rotateLeft(hashCode, 15);
        return 461845907 * hashCode;
    }
}
